/*
 * Resizes a ClipartView's container from a drag on a handle while keeping its center fixed. A down
 * event records the touch point, the size and the left and top margins. Each move projects the
 * drag onto the container's rotated axes, adds twice each projection to the start size, and moves
 * the margin back by one projection. An axis changes only while its new size exceeds 150 pixels.
 */
package app.clipart;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class StickerResizeTouchListener implements View.OnTouchListener {
    public final ClipartView sticker;

    public StickerResizeTouchListener(ClipartView clipart) {
        sticker = clipart;
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean onTouch(View v, MotionEvent event) {
        if (!sticker.frozen) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            // Re-read on each event so the edits apply to the container's current params.
            sticker.layoutParams = (RelativeLayout.LayoutParams) sticker.container.getLayoutParams();
            int width;
            int height;
            switch (event.getAction()) {
                // Saves the touch point, the size and the left and top margins.
                case MotionEvent.ACTION_DOWN:
                    sticker.container.invalidate();
                    sticker.touchX = rawX;
                    sticker.touchY = rawY;
                    sticker.startWidth = sticker.container.getWidth();
                    sticker.startHeight = sticker.container.getHeight();
                    sticker.startLeftMargin = sticker.layoutParams.leftMargin;
                    sticker.startTopMargin = sticker.layoutParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float angle = (float) Math.toDegrees(Math.atan2(rawY - sticker.touchY, rawX - sticker.touchX));
                    if (angle < 0.0f) {
                        angle += 360.0f;
                    }
                    int dx = rawX - sticker.touchX;
                    int dy = rawY - sticker.touchY;
                    double distance = Math.sqrt(dx * dx + dy * dy);
                    // Subtracting the rotation measures the drag along the container's own axes.
                    // At rotation 90, a drag of 40 straight down gives cos 40 and sin 0, so the
                    // width grows by 80.
                    int cos = (int) (Math.cos(Math.toRadians(angle - sticker.container.getRotation())) * distance);
                    int sin = (int) (Math.sin(Math.toRadians(angle - sticker.container.getRotation())) * distance);

                    width = cos * 2 + sticker.startWidth;
                    height = sin * 2 + sticker.startHeight;
                    if (width > 150) {
                        sticker.layoutParams.width = width;
                        // Shifting by cos keeps the center in place: a start width of 200, left 0
                        // and cos 40 give width 280 and left -40, so the center x stays at 100.
                        sticker.layoutParams.leftMargin = sticker.startLeftMargin - cos;
                    }
                    if (height > 150) {
                        sticker.layoutParams.height = height;
                        sticker.layoutParams.topMargin = sticker.startTopMargin - sin;
                    }
                    sticker.container.setLayoutParams(sticker.layoutParams);
                    sticker.container.performLongClick();
                    break;
            }
        }
        return true;
    }
}
