/*
 * List adapter with one row per font path, where each row shows the word "Sample" in the typeface
 * loaded from the activity's assets. Rows follow the view-holder pattern: a row is inflated and
 * its label found once, then the holder rides in the view tag so recycled rows can reuse it.
 */
package app.clipart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;
import com.syneno.man.manhairstylephotoeditor.EditActivity_Man_mn;

public class ManFontAdapter extends BaseAdapter {
    public Activity activity;
    public String[] fonts;
    public LayoutInflater inflater;

    public ManFontAdapter(EditActivity_Man_mn editActivity, String[] fontFiles) {
        this.fonts = fontFiles;
        this.activity = editActivity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ManFontHolder viewHolderHome;
        // Inflate only when the list offers no recycled row; a recycled row already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.textrawitem_mn, null);
            viewHolderHome = new ManFontHolder();
            viewHolderHome.label = convertView.findViewById(R.id.txt_Font_mn);
            convertView.setTag(viewHolderHome);
        } else {
            viewHolderHome = (ManFontHolder) convertView.getTag();
        }
        // A Typeface is read from assets on every bind, recycled rows included; createFromAsset
        // throws if the path can't be read.
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), fonts[position]);
        viewHolderHome.label.setTypeface(typeface);
        viewHolderHome.label.setText("Sample");
        return convertView;
    }

    public static class ManFontHolder {
        public TextView label;
    }
}
