/*
 * Drags a view by rewriting its RelativeLayout margins from raw screen coordinates. The grab
 * offset is stored in the woman edit activity on ACTION_DOWN and read back on each ACTION_MOVE.
 */
package app.clipart;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

public class WomanImageTouchListener implements View.OnTouchListener {

    public final EditActivity_woman_mn womanActivity;

    public WomanImageTouchListener(EditActivity_woman_mn womanActivity) {
        this.womanActivity = womanActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // The later setDeltaY and setDeltaX calls overwrite these, so the kept offsets
                // come from bottomMargin and rightMargin. For example, a touch at (300,500) with
                // rightMargin 40 and bottomMargin 60 stores (260,440).
                EditActivity_woman_mn.setDeltaX(womanActivity, X - lParams.leftMargin);
                EditActivity_woman_mn.setDeltaY(womanActivity, Y - lParams.topMargin);
                EditActivity_woman_mn.setDeltaY(womanActivity, Y - lParams.bottomMargin);
                EditActivity_woman_mn.setDeltaX(womanActivity, X - lParams.rightMargin);

                Toast.makeText(womanActivity, "Set image!", Toast.LENGTH_SHORT).show();
                break;

            case MotionEvent.ACTION_UP:
                break;

            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        view.getLayoutParams();
                // All four margins get the same pair. Continuing the example, a move to (350,520)
                // sets left and right to 90 and top and bottom to 80.
                layoutParams.leftMargin = X - EditActivity_woman_mn.getDeltaX(womanActivity);
                layoutParams.topMargin = Y - EditActivity_woman_mn.getDeltaY(womanActivity);
                layoutParams.rightMargin = X - EditActivity_woman_mn.getDeltaX(womanActivity);
                layoutParams.bottomMargin = Y - EditActivity_woman_mn.getDeltaY(womanActivity);
                view.setLayoutParams(layoutParams);
                break;
        }
        // Redraws the container after every event, including ACTION_UP.
        EditActivity_woman_mn.getContainer(womanActivity).invalidate();

        // Returning true consumes each event, so the view's click listener does not fire.
        return true;
    }
}
