package app.clipart;

import android.view.View;
import android.widget.Toast;

import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

/**
 * Saves the edited image when the save control is tapped.
 */
public class WomanSaveClickListener implements View.OnClickListener {

    public final EditActivity_woman_mn womanActivity;

    public WomanSaveClickListener(EditActivity_woman_mn womanActivity) {
        this.womanActivity = womanActivity;
    }

    @Override
    public void onClick(View v) {
        EditActivity_woman_mn.saveImage(womanActivity);
        // The toast appears whenever saveImage returns normally; nothing here checks the result of
        // the save.
        Toast.makeText(womanActivity.getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();
    }
}
