/*
 * Drags a view by rewriting its RelativeLayout margins from raw screen coordinates. The grab
 * offset is stored in the activity on ACTION_DOWN and read back on each ACTION_MOVE.
 */
package app.clipart;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;

public class ManImageTouchListener implements View.OnTouchListener {

    public final EditActivity_Man_mn manActivity;

    public ManImageTouchListener(EditActivity_Man_mn manActivity) {
        this.manActivity = manActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // The later setDeltaY and setDeltaX calls replace these values, so the stored
                // offsets end up measured against bottomMargin and rightMargin. For example, a
                // touch at (300,500) with rightMargin 40 and bottomMargin 60 stores (260,440).
                EditActivity_Man_mn.setDeltaX(manActivity, X - lParams.leftMargin);
                EditActivity_Man_mn.setDeltaY(manActivity, Y - lParams.topMargin);
                EditActivity_Man_mn.setDeltaY(manActivity, Y - lParams.bottomMargin);
                EditActivity_Man_mn.setDeltaX(manActivity, X - lParams.rightMargin);
                // The toast appears on every touch-down, including a tap with no move.
                Toast.makeText(manActivity, "Set image!", Toast.LENGTH_SHORT).show();
                break;

            case MotionEvent.ACTION_UP:
                break;

            case MotionEvent.ACTION_MOVE:

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        view.getLayoutParams();
                // All four margins take the same pair. Continuing the example, a move to (350,520)
                // sets left and right to 90 and top and bottom to 80.
                layoutParams.leftMargin = X - EditActivity_Man_mn.getDeltaX(manActivity);
                layoutParams.topMargin = Y - EditActivity_Man_mn.getDeltaY(manActivity);
                layoutParams.rightMargin = X - EditActivity_Man_mn.getDeltaX(manActivity);
                layoutParams.bottomMargin = Y - EditActivity_Man_mn.getDeltaY(manActivity);
                view.setLayoutParams(layoutParams);
                break;
        }
        // Runs after every action, ACTION_UP and unhandled actions included.
        EditActivity_Man_mn.getContainer(manActivity).invalidate();

        // Returning true consumes every event, so the touched view's click handling does not fire.
        return true;
    }
}
