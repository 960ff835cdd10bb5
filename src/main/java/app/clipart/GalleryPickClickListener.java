/*
 * Click handler that launches the system ACTION_PICK screen on the shared external images
 * collection. It starts it through the stored activity, so the picked image comes back to that
 * activity and not to this listener.
 */
package app.clipart;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.syneno.man.manhairstylephotoeditor.GalleryActivity_mn;

/**
 * Opens the image picker; onActivityResult takes the picked image as request code 1.
 */
public class GalleryPickClickListener implements View.OnClickListener {
    public final GalleryActivity_mn activity;

    public GalleryPickClickListener(GalleryActivity_mn activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 1 must stay the same as the code the activity's result handling checks;
        // changing it here alone would leave picks unhandled.
        activity.startActivityForResult(intent, 1);
    }
}
