/*
 * Click listener that starts GalleryActivity_woman_mn from SecondActivity through an explicit
 * Intent. It adds no extras and uses startActivity, so no result is returned to the caller.
 */
package app.clipart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.syneno.man.manhairstylephotoeditor.GalleryActivity_woman_mn;
import com.syneno.man.manhairstylephotoeditor.SecondActivity;

public class WomanGalleryClickListener implements View.OnClickListener {

    public final SecondActivity activity;

    public WomanGalleryClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onClick(View v) {
        Intent resultIntent = new Intent(activity, GalleryActivity_woman_mn.class);
        activity.startActivity(resultIntent);
    }
}
