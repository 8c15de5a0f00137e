/*
 * Glide target that sends a loaded bitmap either to a zoomable subsampling view or to a plain
 * ImageView, depending on whether MediaUtils judges it a long image from its width and height.
 * Only the chosen view is left visible. This is the variant without a loading callback; its zoom
 * setup matches LongImageCallbackTarget, and the two should be kept in step.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class LongImageTarget extends ImageViewTarget<Bitmap> {
   public final SubsamplingScaleImageView longImageView;
   public final ImageView imageView;

   /**
    * Glide binds the request to the first imageView, while setResource writes into imageView2;
    * callers pass the same view twice.
    */
   public LongImageTarget(ImageView imageView, final SubsamplingScaleImageView longImageView, final ImageView imageView2) {
      super(imageView);
      this.longImageView = longImageView;
      this.imageView = imageView2;
   }

   @Override
   protected final void setResource(Bitmap resource) {
      Bitmap resourceBitmap = (Bitmap)resource;
      boolean isLongImg;
      // A null resource leaves both views' visibility and content as they were.
      if (resourceBitmap != null) {
         // Long images go to the subsampling view, others to the plain image view
         isLongImg = MediaUtils.isLongImg(resourceBitmap.getWidth(), resourceBitmap.getHeight());
         SubsamplingScaleImageView longView = this.longImageView;
         byte longVisibility;
         if (isLongImg) {
            // 0 is View.VISIBLE and 8 is View.GONE; the plain view gets the opposite value below.
            longVisibility = 0;
         } else {
            longVisibility = 8;
         }

         longView.setVisibility(longVisibility);
         ImageView plainView = this.imageView;
         byte plainVisibility;
         if (isLongImg) {
            plainVisibility = 8;
         } else {
            plainVisibility = 0;
         }

         plainView.setVisibility(plainVisibility);
         // Long images get quick scale, zoom, a 100 ms double-tap zoom and an explicit starting
         // state before the bitmap is set.
         if (isLongImg) {
            this.longImageView.setQuickScaleEnabled(true);
            this.longImageView.setZoomEnabled(true);
            this.longImageView.setDoubleTapZoomDuration(100);
            this.longImageView.setMinimumScaleType(2);
            this.longImageView.setDoubleTapZoomDpi(2);
            this.longImageView.setImage(ImageSource.bitmap(resourceBitmap), new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
         } else {
            this.imageView.setImageBitmap(resourceBitmap);
         }
      }

   }
}
