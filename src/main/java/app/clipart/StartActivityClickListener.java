/*
 * On click, opens SecondActivity from MainActivity when MainActivity.isNetworkAvailable returns
 * true, and otherwise shows a long toast without navigating.
 */
package app.clipart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syneno.man.manhairstylephotoeditor.MainActivity;
import com.syneno.man.manhairstylephotoeditor.SecondActivity;

public class StartActivityClickListener implements  View.OnClickListener {
    public final MainActivity activity;

    public StartActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onClick(View view) {
        if (activity.isNetworkAvailable()) {
            activity.startActivity(new Intent(activity, SecondActivity.class));
        } else {
            // The message is a literal string rather than a string resource, so it is shown
            // unchanged in every locale.
            Toast.makeText(activity, "इंटरनेट चालु कीजे", Toast.LENGTH_LONG).show();
        }
    }
}
