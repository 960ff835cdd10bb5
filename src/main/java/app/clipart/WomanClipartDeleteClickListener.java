/*
 * Click handler that WomanClipartItemClickListener sets on each frame it adds. A click clears the
 * selection through deselectAll and hides hairGallery.
 */
package app.clipart;

import android.view.View;

public class WomanClipartDeleteClickListener implements View.OnClickListener {

   public final WomanClipartItemClickListener clipartItem;

   public WomanClipartDeleteClickListener(WomanClipartItemClickListener clipartItem) {
      this.clipartItem = clipartItem;
   }

   @Override
   public void onClick(View v) {
      clipartItem.womanActivity.deselectAll();
      clipartItem.womanActivity.hairGallery.setVisibility(View.GONE);
   }
}
