/*
 * Click listener that opens the color picker by calling showColorPicker on the EditActivity_Man_mn
 * it was built with, on every click.
 */
package app.clipart;

import android.view.View;

import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;

public class ManActionClickListener implements View.OnClickListener {

    public final EditActivity_Man_mn manActivity;

    public ManActionClickListener(EditActivity_Man_mn manActivity) {
        this.manActivity = manActivity;
    }

    @Override
    public void onClick(View v) {
        manActivity.showColorPicker();
    }
}
