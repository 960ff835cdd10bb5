/*
 * Click handler that ignores the clicked view and calls GalleryActivity_mn.launchCamera with the
 * activity it was built with.
 */
package app.clipart;

import android.view.View;

import com.syneno.man.manhairstylephotoeditor.GalleryActivity_mn;

public class GalleryClickListener implements View.OnClickListener {
    public final GalleryActivity_mn activity;

    public GalleryClickListener(GalleryActivity_mn activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GalleryActivity_mn.launchCamera(activity);
    }
}
