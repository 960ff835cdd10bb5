/*
 * Grid item handler that adds a frame showing StyleResourceIds.ids at the tapped position, first
 * making the edit layout visible if it is GONE. The frame takes the next id from the activity's
 * counter and a click listener that closes womanLocationGallery.
 */
package app.clipart;

import android.view.View;
import android.widget.AdapterView;

import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

public class WomanItemClickListener implements AdapterView.OnItemClickListener {

    public final EditActivity_woman_mn womanActivity;

    public WomanItemClickListener(EditActivity_woman_mn womanActivity) {
        this.womanActivity = womanActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v,
                            int position, long id) {

        //Show the edit layout and add a new clipart to it
        if (womanActivity.editLayout.getVisibility() == View.GONE) {
            womanActivity.editLayout.setVisibility(View.VISIBLE);
        }
        ClipartView templayout = new ClipartView(womanActivity);
        // The position must be within StyleResourceIds.ids.
        templayout.clipartImage.setImageResource(StyleResourceIds.ids[position]);
        womanActivity.editLayout.addView(templayout);
        // Post-increment gives this frame the current counter value and advances it for the next
        // frame.
        templayout.setId((womanActivity.nextViewId++));
        templayout.setOnClickListener(new WomanClipartRemoveListener(this));
    }
}
