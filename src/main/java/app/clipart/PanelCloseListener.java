/*
 * On click, calls deselectAll on the activity reached through the StickerItemClickListener, then
 * hides that activity's sticker gallery with GONE.
 */
package app.clipart;

import android.view.View;

public class PanelCloseListener implements View.OnClickListener {
    public final StickerItemClickListener owner;

    public PanelCloseListener(StickerItemClickListener stickerItemClickListener) {
        this.owner = stickerItemClickListener;
    }

    @Override
    public void onClick(View view) {
        owner.activity.deselectAll();
        owner.activity.stickerGallery.setVisibility(View.GONE);
    }
}
