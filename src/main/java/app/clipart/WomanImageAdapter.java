/*
 * Grid adapter showing one drawable per resource id; each getView call inflates a new item and
 * ignores convertView.
 */
package app.clipart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;
import com.syneno.man.manhairstylephotoeditor.EditActivity_woman_mn;

public class WomanImageAdapter extends BaseAdapter {
    /**
     * Static and separate from ManImageAdapter's inflater; every new WomanImageAdapter overwrites
     * it with an inflater from its own context.
     */
    public static LayoutInflater inflater;
    public Context mCtx;
    public int[] mImageId;


    public WomanImageAdapter(EditActivity_woman_mn context, int[] imageId) {
        this.mCtx = context;
        this.mImageId = imageId;
        WomanImageAdapter.inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mImageId.length;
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
        View vi = WomanImageAdapter.inflater.inflate(R.layout.emogbdayitem_mn, null);
        ImageView mImageView = vi.findViewById(R.id.mn_Imge4);
        // Throws ArrayIndexOutOfBoundsException if position reaches mImageId.length; the padding
        // is 8 pixels, unscaled.
        mImageView.setImageResource(mImageId[position]);
        mImageView.setPadding(8, 8, 8, 8);
        return vi;
    }
}
