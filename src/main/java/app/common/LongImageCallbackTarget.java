/*
 * Glide target that shows a decoded bitmap in one of two views and reports loading state to the
 * picture selector's callback. onLoadStarted shows the loading indicator, and onLoadFailed and
 * setResource hide it. A null callback is skipped. setResource asks MediaUtils whether the
 * bitmap's width and height make it a long image. Long images go to the subsampling view, set up
 * for zooming, and other images go to the plain ImageView, with the unused view hidden.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class LongImageCallbackTarget extends ImageViewTarget<Bitmap> {
   public final SubsamplingScaleImageView longImageView;
   public final ImageView imageView;
   public final OnImageCompleteCallback callback;

   /**
    * The first imageView is the view Glide binds the request to, and imageView2 is the view
    * setResource fills; GlideImageEngine passes the same view for both.
    */
   public LongImageCallbackTarget(ImageView imageView, final OnImageCompleteCallback callback, final SubsamplingScaleImageView longImageView, final ImageView imageView2) {
      super(imageView);
      this.callback = callback;
      this.longImageView = longImageView;
      this.imageView = imageView2;
   }

   @Override
   public final void onLoadFailed(Drawable placeholder) {
      // The super call lets ImageViewTarget put the failure drawable on the bound view before the
      // loading indicator is hidden.
      super.onLoadFailed(placeholder);
      OnImageCompleteCallback completeCallback = this.callback;
      if (completeCallback != null) {
         completeCallback.onHideLoading();
      }

   }

   @Override
   public final void onLoadStarted(Drawable placeholder) {
      super.onLoadStarted(placeholder);
      OnImageCompleteCallback completeCallback = this.callback;
      if (completeCallback != null) {
         completeCallback.onShowLoading();
      }

   }

   @Override
   protected final void setResource(Bitmap resource) {
      Bitmap resourceBitmap = (Bitmap)resource;
      OnImageCompleteCallback completeCallback = this.callback;
      if (completeCallback != null) {
         // Loading is hidden before the null check, so the indicator clears even when no bitmap
         // arrives.
         completeCallback.onHideLoading();
      }

      if (resourceBitmap != null) {
         // Long images go to the subsampling view, others to the plain image view
         boolean isLongImg = MediaUtils.isLongImg(resourceBitmap.getWidth(), resourceBitmap.getHeight());
         // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two views stays shown.
         this.longImageView.setVisibility(isLongImg ? 0 : 8);
         this.imageView.setVisibility(!isLongImg ? 0 : 8);
         if (isLongImg) {
            this.longImageView.setQuickScaleEnabled(true);
            this.longImageView.setZoomEnabled(true);
            this.longImageView.setDoubleTapZoomDuration(100);
            this.longImageView.setMinimumScaleType(2);
            this.longImageView.setDoubleTapZoomDpi(2);
            // The image is wrapped as an ImageSource and given an explicit starting state: scale
            // 0, centre point (0, 0) and orientation 0.
            this.longImageView.setImage(ImageSource.bitmap(resourceBitmap), new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
         } else {
            this.imageView.setImageBitmap(resourceBitmap);
         }
      }

   }
}
