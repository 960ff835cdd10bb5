package app.clipart;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

/**
 * Adds the typed text in the tapped font, then closes the dialog.
 */
public class WomanFontItemListener implements AdapterView.OnItemClickListener {

    public final EditActivity_woman_mn womanActivity;
    public final Dialog dialog;

    public WomanFontItemListener(EditActivity_woman_mn womanActivity, Dialog dialog) {
        this.womanActivity = womanActivity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View v,
                            int position, long id) {

        // An empty input only shows a toast.
        if (womanActivity.editText1.getText().toString().equals("")) {
            Toast.makeText(womanActivity, "Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // position selects the font passed to addTextOverlay.
            EditActivity_woman_mn.addTextOverlay(womanActivity, womanActivity.editText1.getText().toString(), position);
        }

        if (womanActivity.editLayout.getVisibility() == View.GONE) {
            womanActivity.editLayout.setVisibility(View.VISIBLE);
        }

        dialog.cancel();
    }
}
