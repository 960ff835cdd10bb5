/*
 * Click handler tied to one ClipartView that acts on whichever layout holds the sticker at click
 * time.
 */
package app.clipart;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Removes sticker.borderImage from the parent, unless the sticker is frozen.
 */
public class StickerCloseClickListener implements View.OnClickListener {

    public final ClipartView sticker;

    public StickerCloseClickListener(ClipartView stickerView) {
        this.sticker = stickerView;
    }

    @Override
    public void onClick(View v) {
        if (!sticker.frozen) {
            // The parent must be a RelativeLayout, or the cast throws.
            sticker.parentLayout = (RelativeLayout) sticker.getParent();
            // The parent's click runs first, while the border is still attached.
            sticker.parentLayout.performClick();
            sticker.parentLayout.removeView(sticker.borderImage);
        }
    }
}
