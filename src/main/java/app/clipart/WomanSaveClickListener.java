/*
 * Save button handler. It calls the static EditActivity_woman_mn.saveImage with its activity and
 * uses the boolean result to decide whether to show a short toast on the application context.
 */
package app.clipart;

import android.view.View;
import android.widget.Toast;

import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

public class WomanSaveClickListener implements View.OnClickListener {

    public final EditActivity_woman_mn womanActivity;

    public WomanSaveClickListener(EditActivity_woman_mn womanActivity) {
        this.womanActivity = womanActivity;
    }

    @Override
    public void onClick(View v) {
        // The toast appears only when the image was written.
        if (EditActivity_woman_mn.saveImage(womanActivity)) {
            Toast.makeText(womanActivity.getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
