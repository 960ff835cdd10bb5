/*
 * Receives color picker results for the text tool. Each change recolors textInput immediately and
 * stores the color in textColor for later use. Cancel leaves both unchanged.
 */
package app.clipart;

import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;

import colorpicker.ui.ColorPicker;

public class ManColorPickerListener implements ColorPicker.ColorPickerListener {

    public final EditActivity_Man_mn manActivity;

    public ManColorPickerListener(EditActivity_Man_mn manActivity) {
        this.manActivity = manActivity;
    }

    @Override
    public void onCancel(ColorPicker colorPicker) {
    }

    @Override
    public void onColorChanged(ColorPicker colorPicker, int color) {

        manActivity.textInput.setTextColor(color);
        manActivity.textColor = color;
    }
}
