/*
 * Click handler that ManClipartItemClickListener sets on each frame it adds. A click clears the
 * selection through deselectAll and then hides manHairGallery.
 */
package app.clipart;

import android.view.View;

public class ManClipartDeleteClickListener implements View.OnClickListener {

   public final ManClipartItemClickListener clipartItem;

   public ManClipartDeleteClickListener(ManClipartItemClickListener clipartItem) {
      this.clipartItem = clipartItem;
   }

   @Override
   public void onClick(View v) {
      clipartItem.manActivity.deselectAll();
      clipartItem.manActivity.manHairGallery.setVisibility(View.GONE);
   }
}
