package app.clipart;

import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;

public class ManColorPickerListener implements d.a.g.a_2 {

    public final EditActivity_Man_mn manActivity;

    public ManColorPickerListener(EditActivity_Man_mn manActivity) {
        this.manActivity = manActivity;
    }

    /**
     * This callback is ignored.
     */
    @Override
    public void a(d.a.g colorPicker) {
    }

    /**
     * Colors the current input at once and keeps the value on the activity.
     */
    @Override
    public void a(d.a.g colorPicker, int color) {

        manActivity.textInput.setTextColor(color);
        manActivity.textColor = color;
    }
}
