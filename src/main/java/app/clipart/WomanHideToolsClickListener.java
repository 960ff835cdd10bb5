/*
 * Click listener that clears the selection and then hides all three pickers: stickerGallery,
 * hairGallery and womanLocationGallery. It leaves the edit layout and its frames as they are.
 */
package app.clipart;

import android.view.View;

import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

public class WomanHideToolsClickListener implements View.OnClickListener {

    public final EditActivity_woman_mn womanActivity;

    public WomanHideToolsClickListener(EditActivity_woman_mn womanActivity) {
        this.womanActivity = womanActivity;
    }

    @Override
    public void onClick(View v) {
        womanActivity.deselectAll();
        womanActivity.stickerGallery.setVisibility(View.GONE);
        womanActivity.hairGallery.setVisibility(View.GONE);
        womanActivity.womanLocationGallery.setVisibility(View.GONE);
    }
}
