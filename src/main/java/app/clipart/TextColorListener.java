/*
 * Color picker callback that applies each color change to activity.editText1 right away and
 * records it in activity.textColor; cancelling keeps whatever color was last applied.
 */
package app.clipart;

import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

import colorpicker.ui.ColorPicker;

public class TextColorListener implements ColorPicker.ColorPickerListener {
    public final EditActivity_woman_mn activity;

    public TextColorListener(EditActivity_woman_mn editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onCancel(ColorPicker colorPicker) {
    }

    @Override
    public void onColorChanged(ColorPicker colorPicker, int color) {
        activity.editText1.setTextColor(color);
        activity.textColor = color;
    }
}
