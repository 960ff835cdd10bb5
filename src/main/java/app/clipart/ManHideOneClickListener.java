/*
 * Click listener built directly from the activity. It clears the selection through deselectAll and
 * hides stickerGallery, the same steps ManHideDeleteListener takes.
 */
package app.clipart;

import android.view.View;

import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;

public class ManHideOneClickListener implements View.OnClickListener {

    public final EditActivity_Man_mn manActivity;

    public ManHideOneClickListener(EditActivity_Man_mn manActivity) {
        this.manActivity = manActivity;
    }

    @Override
    public void onClick(View v) {
        manActivity.deselectAll();
        manActivity.stickerGallery.setVisibility(View.GONE);
    }
}
