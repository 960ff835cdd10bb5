/*
 * Save button handler. It calls the static EditActivity_Man_mn.saveImage with its activity and
 * uses the boolean result to decide whether to show a short toast from the application context.
 */
package app.clipart;

import android.view.View;
import android.widget.Toast;

import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;

public class ManSaveClickListener implements View.OnClickListener {

    public final EditActivity_Man_mn manActivity;

    public ManSaveClickListener(EditActivity_Man_mn manActivity) {
        this.manActivity = manActivity;
    }

    @Override
    public void onClick(View v) {
        // The toast appears only when the image was written.
        if (EditActivity_Man_mn.saveImage(manActivity)) {
            Toast.makeText(manActivity.getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
