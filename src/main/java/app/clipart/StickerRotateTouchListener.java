/*
 * Rotates a ClipartView's container by the angle the finger sweeps around the sticker's center.
 * Touches are made relative to the parent. A down event saves the start rotation, the center
 * (margins plus half the sticker's size) and the touch vector, with y flipped so atan2 gives
 * counterclockwise angles.
 */
package app.clipart;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class StickerRotateTouchListener implements View.OnTouchListener {
    public final ClipartView sticker;

    public StickerRotateTouchListener(ClipartView clipart) {
        sticker = clipart;
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean onTouch(View v, MotionEvent event) {
        if (!sticker.frozen) {
            sticker.layoutParams = (RelativeLayout.LayoutParams) sticker.container.getLayoutParams();
            sticker.parentLayout = (RelativeLayout) sticker.getParent();
            int[] location = new int[2];
            sticker.parentLayout.getLocationOnScreen(location);
            int rawX = (int) event.getRawX() - location[0];
            int rawY = (int) event.getRawY() - location[1];
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    sticker.container.invalidate();
                    sticker.startRotation = sticker.container.getRotation();

                    sticker.centerX = sticker.layoutParams.leftMargin + (sticker.getWidth() / 2);
                    sticker.centerY = sticker.layoutParams.topMargin + (sticker.getHeight() / 2);
                    sticker.touchX = rawX - sticker.centerX;
                    sticker.touchY = sticker.centerY - rawY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Start angle minus current angle makes a clockwise drag positive, matching
                    // setRotation. Moving from (100, 0) to straight below the center gives 0 −
                    // (−90) = 90 degrees.
                    int degrees = (int) (Math.toDegrees(Math.atan2(sticker.touchY, sticker.touchX)) - Math.toDegrees(Math.atan2(sticker.centerY - rawY, rawX - sticker.centerX)));

                    if (degrees < 0) {
                        degrees += 360;
                    }
                    // Adds the sweep to the start rotation and wraps the sum with % 360.
                    sticker.container.setRotation((sticker.startRotation + degrees) % 360.0f);
                    break;
            }
        }
        return true;
    }
}
