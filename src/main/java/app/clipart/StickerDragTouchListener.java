/*
 * Drags a ClipartView by moving its container's left and top margins. Every touch shows the
 * controls. Unless the sticker is frozen, a down event stores the finger's offset in
 * touchX/touchY, and a move sets each margin to the raw position minus that offset when it is in
 * bounds. The resize and rotate listeners give touchX/touchY other meanings, so each gesture
 * relies on its own down event to set them.
 */
package app.clipart;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class StickerDragTouchListener implements View.OnTouchListener {
    public final ClipartView sticker;
    public final GestureDetector detector;

    public StickerDragTouchListener(ClipartView clipart) {
        sticker = clipart;
        detector = new GestureDetector(this.sticker.context, new NoOpDoubleTapListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        sticker.showControls();
        if (!sticker.frozen) {
            int rawX;
            int rawY;
            switch (event.getAction()) {
                // Stores the finger's offset from the sticker's top-left corner.
                case MotionEvent.ACTION_DOWN:
                    sticker.container.invalidate();
                    detector.onTouchEvent(event);
                    sticker.container.bringToFront();
                    sticker.container.performClick();
                    sticker.touchX = (int) (event.getRawX() - sticker.layoutParams.leftMargin);
                    sticker.touchY = (int) (event.getRawY() - sticker.layoutParams.topMargin);
                    break;
                // The sticker can go off-screen by up to two thirds of its size. For
                // example, with a width of 300 the leftMargin must be above -200 and below the
                // parent width minus 100.
                case MotionEvent.ACTION_MOVE:
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    sticker.parentLayout = (RelativeLayout) sticker.getParent();

                    // An out-of-range axis keeps its last margin instead of being clamped, so the
                    // sticker stops short of the limit. With a height of 240 and a parent height
                    // of 1000, topMargin must be above -160 and below 920.
                    if (rawX - sticker.touchX > (-((sticker.container.getWidth() * 2) / 3))) {
                        if (rawX - sticker.touchX < sticker.parentLayout.getWidth() - (sticker.container.getWidth() / 3)) {
                            sticker.layoutParams.leftMargin = rawX - sticker.touchX;
                        }
                    }
                    if (rawY - sticker.touchY > (-((sticker.container.getHeight() * 2) / 3))) {
                        if (rawY - sticker.touchY < sticker.parentLayout.getHeight() - (sticker.container.getHeight() / 3)) {
                            sticker.layoutParams.topMargin = rawY - sticker.touchY;
                        }
                    }
                    // Huge negative right and bottom margins let the container extend past the
                    // parent's right and bottom edges without RelativeLayout shrinking it.
                    sticker.layoutParams.rightMargin = -9999999;
                    sticker.layoutParams.bottomMargin = -9999999;
                    sticker.container.setLayoutParams(sticker.layoutParams);
                    break;
            }
        }
        // Always returns true, even when frozen, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }
}
