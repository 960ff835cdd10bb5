package app.clipart;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;

/**
 * Style-grid handler for the text dialog. If textInput is empty, it shows the toast "Add Text";
 * otherwise it passes the text and the tapped style position to addTextOverlay. In either case it
 * makes the edit layout visible and closes the dialog it was built with.
 */
public class ManTextStyleItemListener implements AdapterView.OnItemClickListener {

    public final EditActivity_Man_mn manActivity;
    public final Dialog dialog;

    public ManTextStyleItemListener(EditActivity_Man_mn manActivity, Dialog dialog) {
        this.manActivity = manActivity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View v,
                            int position, long id) {

        // Only a truly empty string is rejected; text made of spaces still reaches addTextOverlay.
        if (manActivity.textInput.getText().toString().equals("")) {
            Toast.makeText(manActivity, "Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // position selects the style passed to addTextOverlay.
            EditActivity_Man_mn.addTextOverlay(manActivity, manActivity.textInput.getText().toString(), position);
        }

        if (manActivity.editLayout.getVisibility() == View.GONE) {
            manActivity.editLayout.setVisibility(View.VISIBLE);
        }

        // The dialog is cancelled on both branches, so an empty input also closes it.
        dialog.cancel();
    }
}
