/*
 * Click handler that ignores the clicked view and calls GalleryActivity_woman_mn.launchCamera on
 * the activity passed to its constructor, which it holds in a final field.
 */
package app.clipart;

import android.view.View;

import com.syneno.man.manhairstylephotoeditor.GalleryActivity_woman_mn;

public class GalleryWomanClickListener implements View.OnClickListener {
    public final GalleryActivity_woman_mn activity;

    public GalleryWomanClickListener(GalleryActivity_woman_mn galleryActivity_woman) {
        this.activity = galleryActivity_woman;
    }

    @Override
    public void onClick(View view) {
        GalleryActivity_woman_mn.launchCamera(activity);
    }
}
