/*
 * Removes the sticker's whole container from the layout holding it at click time, unless the
 * sticker is frozen.
 */
package app.clipart;

import android.view.View;
import android.widget.RelativeLayout;

public class StickerRemoveClickListener implements View.OnClickListener {

    public final ClipartView sticker;

    public StickerRemoveClickListener(ClipartView stickerView) {
        this.sticker = stickerView;
    }

    @Override
    public void onClick(View v) {
        if (!sticker.frozen) {
            sticker.parentLayout = (RelativeLayout) sticker.getParent();
            // The parent's click runs before the container is detached.
            sticker.parentLayout.performClick();
            sticker.parentLayout.removeView(sticker.container);
        }
    }
}
