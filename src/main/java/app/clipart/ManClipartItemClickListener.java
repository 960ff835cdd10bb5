/*
 * Grid item handler that adds a new ClipartView frame to the edit layout for each tapped item,
 * first making the layout visible if it is GONE. The frame shows the image at the tapped position
 * in ThumbnailResourceIds.ids. It takes the next id from the activity's counter and gets a click
 * listener that closes the hair gallery.
 */
package app.clipart;

import android.view.View;
import android.widget.AdapterView;

import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;

public class ManClipartItemClickListener implements AdapterView.OnItemClickListener {

    public final EditActivity_Man_mn manActivity;

    public ManClipartItemClickListener(EditActivity_Man_mn manActivity) {
        this.manActivity = manActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v,
                            int position, long id) {

        //Show the edit layout and add a new clipart to it
        if (manActivity.editLayout.getVisibility() == View.GONE) {
            manActivity.editLayout.setVisibility(View.VISIBLE);
        }
        ClipartView templayout = new ClipartView(manActivity);
        // The position must be within ThumbnailResourceIds.ids.
        templayout.clipartImage.setImageResource(ThumbnailResourceIds.ids[position]);
        manActivity.editLayout.addView(templayout);
        // nextViewId is read and then incremented, so successive frames get distinct ids, for
        // example 5 and then 6.
        templayout.setId((manActivity.nextViewId++));
        templayout.setOnClickListener(new ManClipartDeleteClickListener(this));
    }
}
