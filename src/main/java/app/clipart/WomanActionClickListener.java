/*
 * Click listener that opens the color picker on the EditActivity_woman_mn it was built with, by
 * calling showColorPicker on every click.
 */
package app.clipart;

import android.view.View;

import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

public class WomanActionClickListener implements View.OnClickListener {

    public final EditActivity_woman_mn womanActivity;

    public WomanActionClickListener(EditActivity_woman_mn womanActivity) {
        this.womanActivity = womanActivity;
    }

    @Override
    public void onClick(View v) {
        womanActivity.showColorPicker();
    }
}
