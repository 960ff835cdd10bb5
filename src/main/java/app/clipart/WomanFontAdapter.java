/*
 * Adapter listing one row per font path, each showing "Sample" rendered in the typeface read from
 * the activity's assets. The first time a row is inflated, its label is found and kept in a holder
 * set as the view tag; later binds of that recycled row take the holder from the tag.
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
import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

public class WomanFontAdapter extends BaseAdapter {
    public Activity activity;
    public String[] fonts;
    public LayoutInflater inflater;

    public WomanFontAdapter(EditActivity_woman_mn editActivity, String[] fontFiles) {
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
        // Gives back the boxed position, not the font path.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WomanFontHolder viewHolderHome;
        if (convertView == null) {
            // With a null root, the row is not attached here; the list attaches it.
            convertView = this.inflater.inflate(R.layout.textrawitem_mn, null);
            viewHolderHome = new WomanFontHolder();
            viewHolderHome.label = convertView.findViewById(R.id.txt_Font_mn);
            convertView.setTag(viewHolderHome);
        } else {
            viewHolderHome = (WomanFontHolder) convertView.getTag();
        }
        // The Typeface is loaded again on each bind; createFromAsset throws when the path can't be
        // read from assets.
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), fonts[position]);
        viewHolderHome.label.setTypeface(typeface);
        viewHolderHome.label.setText("Sample");
        return convertView;
    }

    public static class WomanFontHolder {
        public TextView label;
    }
}
