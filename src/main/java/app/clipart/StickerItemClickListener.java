/*
 * On a tap in the sticker grid, reveals the edit layout if it is hidden and adds a new ClipartView
 * showing ColorResourceIds.ids at the tapped position. The new sticker gets the next view id and a
 * PanelCloseListener.
 */
package app.clipart;

import android.view.View;
import android.widget.AdapterView;

import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

public class StickerItemClickListener implements AdapterView.OnItemClickListener {
    public final EditActivity_woman_mn activity;

    public StickerItemClickListener(EditActivity_woman_mn editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (activity.editLayout.getVisibility() == View.GONE) {
            activity.editLayout.setVisibility(View.VISIBLE);
        }
        ClipartView clipartView = new ClipartView(activity);
        // The position must be below ColorResourceIds.ids.length (25).
        clipartView.clipartImage.setImageResource(ColorResourceIds.ids[position]);
        activity.editLayout.addView(clipartView);

        // Post-increment: with nextViewId at 5, the sticker gets id 5 and the counter becomes 6.
        clipartView.setId(activity.nextViewId++);
        clipartView.setOnClickListener(new PanelCloseListener(this));
    }
}
