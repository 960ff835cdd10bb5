/*
 * Click handler that ManStickerItemClickListener sets on each sticker frame. A click clears the
 * selection and hides stickerGallery.
 */
package app.clipart;

import android.view.View;

public class ManHideDeleteListener implements View.OnClickListener {

   public final ManStickerItemClickListener stickerItem;

   public ManHideDeleteListener(ManStickerItemClickListener stickerItem) {
      this.stickerItem = stickerItem;
   }

   @Override
   public void onClick(View v) {
      stickerItem.manActivity.deselectAll();
      stickerItem.manActivity.stickerGallery.setVisibility(View.GONE);
   }
}
