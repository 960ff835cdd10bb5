/*
 * Click handler set on frames added by WomanItemClickListener. A click clears the selection and
 * hides womanLocationGallery.
 */
package app.clipart;

import android.view.View;

public class WomanClipartRemoveListener implements View.OnClickListener {

   public final WomanItemClickListener clipartItem;

   public WomanClipartRemoveListener(WomanItemClickListener clipartItem) {
      this.clipartItem = clipartItem;
   }

   @Override
   public void onClick(View v) {
      clipartItem.womanActivity.deselectAll();
      clipartItem.womanActivity.womanLocationGallery.setVisibility(View.GONE);
   }
}
