/*
 * Click listener that clears the selection and then hides all three pickers (sticker, hair and
 * dadhi galleries). It leaves the edit layout and its frames in place.
 */
package app.clipart;

import android.view.View;

import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;

public class ManHideToolsClickListener implements View.OnClickListener {

    public final EditActivity_Man_mn manActivity;

    public ManHideToolsClickListener(EditActivity_Man_mn manActivity) {
        this.manActivity = manActivity;
    }

    @Override
    public void onClick(View v) {
        manActivity.deselectAll();
        manActivity.stickerGallery.setVisibility(View.GONE);
        manActivity.manHairGallery.setVisibility(View.GONE);
        manActivity.manDadhiGallery.setVisibility(View.GONE);
    }
}
