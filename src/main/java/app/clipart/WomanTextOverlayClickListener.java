/*
 * Click handler for the woman editor that clears every selection first and then collapses only the
 * sticker strip, leaving other galleries as they were.
 */
package app.clipart;

import android.view.View;

import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

/**
 * Deselects all and hides only stickerGallery; other galleries keep their state.
 */
public class WomanTextOverlayClickListener implements View.OnClickListener {

    public final EditActivity_woman_mn womanActivity;

    public WomanTextOverlayClickListener(EditActivity_woman_mn womanActivity) {
        this.womanActivity = womanActivity;
    }

    @Override
    public void onClick(View v) {
        womanActivity.deselectAll();
        // GONE also frees the strip's layout space; INVISIBLE would keep it.
        womanActivity.stickerGallery.setVisibility(View.GONE);
    }
}
