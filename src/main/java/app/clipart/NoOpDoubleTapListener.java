/*
 * Gesture listener whose double-tap callback reports the event as unhandled; the constructor
 * argument is accepted but not stored.
 */
package app.clipart;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class NoOpDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public NoOpDoubleTapListener(StickerDragTouchListener stickerDragTouchListener) {
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }
}
