/*
 * Builds a modal RGB picker: a swatch and three SeekBars, each from 0 to 255, all sharing this
 * object as their change listener. Any slider move rebuilds color from all three progress values
 * and repaints the swatch, so the swatch and color always agree. The constructor seeds the sliders
 * from the initial colour's channels. OK hands the current color to the listener, and nothing is
 * reported while the user drags.
 */
package colorpicker.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Colour picker dialog: red, green and blue sliders under a swatch, starting at the given colour.
 * OK reports the chosen colour to the listener and Cancel reports onCancel. The caller shows
 * dialog.
 */
public class ColorPicker implements SeekBar.OnSeekBarChangeListener {

    public interface ColorPickerListener {
        void onCancel(ColorPicker colorPicker);

        void onColorChanged(ColorPicker colorPicker, int color);
    }

    public final AlertDialog dialog;
    public final SeekBar[] sliders = new SeekBar[3];
    public final View swatch;
    /**
     * Holds initialColor unchanged, alpha included, until a slider moves; after the first move it
     * is always opaque, because Color.rgb sets alpha to 255.
     */
    public int color;

    public ColorPicker(Activity activity, int initialColor, final ColorPickerListener listener) {
        color = initialColor;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        swatch = new View(activity);
        swatch.setBackgroundColor(color);
        // The swatch height of 120 is in raw pixels, not dp.
        layout.addView(swatch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        int[] channels = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            sliders[i] = new SeekBar(activity);
            sliders[i].setMax(255);
            // Progress is set before the listener is attached. This keeps onProgressChanged from
            // running while the later sliders are still null.
            sliders[i].setProgress(channels[i]);
            sliders[i].setOnSeekBarChangeListener(this);
            layout.addView(sliders[i]);
        }
        dialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onColorChanged(this, color))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this))
                .create();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads all three sliders, not just the one that moved. For example, red 0, green 255 and
        // blue 255 give 0xff00ffff.
        color = Color.rgb(sliders[0].getProgress(), sliders[1].getProgress(), sliders[2].getProgress());
        swatch.setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
