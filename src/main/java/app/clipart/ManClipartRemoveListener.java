/*
 * Click handler set on frames added by ManTextureItemClickListener. A click clears the selection
 * and hides manDadhiGallery.
 */
package app.clipart;

import android.view.View;

public class ManClipartRemoveListener implements View.OnClickListener {

   public final ManTextureItemClickListener clipartItem;

   public ManClipartRemoveListener(ManTextureItemClickListener clipartItem) {
      this.clipartItem = clipartItem;
   }

   @Override
   public void onClick(View v) {
      clipartItem.manActivity.deselectAll();
      clipartItem.manActivity.manDadhiGallery.setVisibility(View.GONE);
   }
}
