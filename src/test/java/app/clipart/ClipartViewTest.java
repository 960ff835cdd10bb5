/*
 * Robolectric tests of the ClipartView frame that the man editor's hair gallery adds to its edit
 * area. They cover dragging, the scale handle, the rotate handle, the delete and set buttons,
 * tinting and freezing. Each test starts from an editor opened through Photos.pick and a first
 * frame added by ManClipartItemClickListener at position 0. Gestures are raw MotionEvents sent
 * with dispatchTouchEvent, and results are read from the frame's RelativeLayout margins, size and
 * rotation.
 */
package app.clipart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;
import com.syneno.man.manhairstylephotoeditor.GalleryActivity_mn;
import com.syneno.man.manhairstylephotoeditor.Photos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipartViewTest {
    EditActivity_Man_mn activity;
    ClipartView frame;

    /** A frame made by the man editor's hair gallery, laid out in the edit area. */
    @Before
    public void addFrameThroughTheEditor() throws Exception {
        // The editor is built from the intent that a real photo source produces after a pick, so
        // the photo loads as it does in the app.
        activity = Robolectric.buildActivity(EditActivity_Man_mn.class, Photos.pick(GalleryActivity_mn.class)).setup().get();
        new ManClipartItemClickListener(activity).onItemClick(activity.manHairGallery, null, 0, 0);
        // The new frame lands at index 1, after the one child the edit area already holds.
        frame = (ClipartView) activity.editLayout.getChildAt(1);
        // Idling the main looper runs the pending layout, so getWidth and getHeight return real
        // sizes in the tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, int action, int x, int y) {
        // Each event has its times and meta state set to 0, so a gesture is a plain sequence of
        // calls with no delay between them.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    RelativeLayout.LayoutParams params() {
        return (RelativeLayout.LayoutParams) frame.getLayoutParams();
    }

    @Test
    public void dragMovesTheFrameWithinItsBounds() {
        touch(frame, MotionEvent.ACTION_DOWN, 150, 150);
        touch(frame, MotionEvent.ACTION_MOVE, 200, 220);
        // The frame starts at margins 0,0. Down at (150,150) and a move to (200,220) give offsets
        // of 50 and 70, which become the margins.
        assertEquals(50, params().leftMargin);
        assertEquals(70, params().topMargin);
        // Two thirds of the frame may leave the area on the left, no more.
        int twoThirds = frame.getWidth() * 2 / 3;
        // The frame is 400 wide, so twoThirds is 266. A move to x -117 would put the left margin
        // at -267, one past the limit, so the move is ignored and the margin stays 50.
        touch(frame, MotionEvent.ACTION_MOVE, 150 - twoThirds - 1, 220);
        assertEquals(50, params().leftMargin);
        touch(frame, MotionEvent.ACTION_MOVE, 150 - twoThirds + 1, 220);
        // At x -115 the margin is -265, just inside the limit, so the move is applied.
        assertEquals(-twoThirds + 1, params().leftMargin);
    }

    @Test
    public void scaleHandleGrowsAroundTheCentreAndIgnoresSmallSizes() {
        int width = frame.getWidth(), height = frame.getHeight();
        touch(frame.scaleButton, MotionEvent.ACTION_DOWN, 100, 100);
        touch(frame.scaleButton, MotionEvent.ACTION_MOVE, 150, 100);
        // A 50 px drag to the right widens the frame by twice that, from 400 to 500.
        assertEquals(width + 100, params().width);
        // The left margin moves back by 50, so the centre stays at x 200: 0 + 400/2 equals -50 +
        // 500/2.
        assertEquals(-50, params().leftMargin);
        assertEquals(height, params().height);

        // A drag to x -100 is 200 px left of the down point. It would shrink the width by 400 to
        // zero, so it is rejected and the width stays 500.
        touch(frame.scaleButton, MotionEvent.ACTION_MOVE, 100 - width / 2, 100);
        assertEquals(width + 100, params().width);
    }

    @Test
    public void scaleHandleOnATurnedFrameFollowsTheDrag() {
        int width = frame.getWidth(), height = frame.getHeight();
        frame.setRotation(90);
        // Turned a quarter, a 60 px drag to the right runs along the frame's height.
        touch(frame.scaleButton, MotionEvent.ACTION_DOWN, 100, 100);
        touch(frame.scaleButton, MotionEvent.ACTION_MOVE, 160, 100);
        assertEquals(width, params().width);
        // Mapped through the 90 degree turn, the drag shrinks the height by twice 60. The width is
        // unchanged because the drag has no part along it.
        assertEquals(height - 120, params().height);
        // The top margin moves down by 60, so the centre stays at height/2: 60 + (height - 120)/2.
        assertEquals(60, params().topMargin);
    }

    @Test
    public void rotateHandleTurnsByTheSweptAngle() {
        int[] area = new int[2];
        activity.editLayout.getLocationOnScreen(area);
        // The frame sits at margins 0,0, so its centre on screen is the edit area's screen
        // position plus half the frame's size.
        int centreX = area[0] + frame.getWidth() / 2, centreY = area[1] + frame.getHeight() / 2;
        touch(frame.rotateButton, MotionEvent.ACTION_DOWN, centreX + 100, centreY);
        touch(frame.rotateButton, MotionEvent.ACTION_MOVE, centreX, centreY + 100);
        // The touch starts 100 px right of the centre and moves to 100 px below it. Screen y grows
        // downward, so this sweeps +90 degrees.
        assertEquals(90f, frame.getRotation(), 0.01f);
    }

    @Test
    public void deleteRemovesTheFrameAndSetHidesItsControls() {
        frame.setButton.performClick();
        // After set, the delete control is hidden, but the frame is still attached.
        assertEquals(View.INVISIBLE, frame.deleteButton.getVisibility());
        assertSame(activity.editLayout, frame.getParent());
        // performClick runs the listener even on an invisible view, so delete is still exercised
        // after set has hidden it; only the editor's own starting child remains.
        frame.deleteButton.performClick();
        assertEquals(1, activity.editLayout.getChildCount());
    }

    @Test
    public void setColorTintsItsOwnImageAndKeepsTheColour() {
        new ManClipartItemClickListener(activity).onItemClick(activity.manHairGallery, null, 1, 0);
        // The second frame added at position 1 becomes child 2.
        ClipartView second = (ClipartView) activity.editLayout.getChildAt(2);
        frame.setColor(Color.RED);
        // setColor stores the colour as the image's tag and applies a colour matrix filter to that
        // image only.
        assertEquals(Color.RED, frame.clipartImage.getTag());
        assertTrue(frame.clipartImage.getDrawable().getColorFilter() instanceof ColorMatrixColorFilter);
        // The second frame's tag stays 0, showing the tint did not spread to other frames.
        assertEquals(0, second.clipartImage.getTag());
    }

    @Test
    public void frozenFrameIgnoresDragResizeAndDelete() {
        // With freeze on, the drag, resize and delete below must all have no effect.
        frame.setFreeze(true);
        touch(frame, MotionEvent.ACTION_DOWN, 150, 150);
        touch(frame, MotionEvent.ACTION_MOVE, 200, 220);
        touch(frame.scaleButton, MotionEvent.ACTION_DOWN, 100, 100);
        touch(frame.scaleButton, MotionEvent.ACTION_MOVE, 150, 100);
        frame.deleteButton.performClick();
        // Margin 0 and width 400 are the frame's starting values, so neither the drag nor the
        // resize was applied.
        assertEquals(0, params().leftMargin);
        assertEquals(400, params().width);
        assertSame(activity.editLayout, frame.getParent());
    }
}
