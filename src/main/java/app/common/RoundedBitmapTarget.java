/*
 * Glide bitmap target that shows the loaded bitmap as a rounded drawable; GlideImageEngine uses it
 * for folder cover thumbnails. The context's resources give the drawable the display density, and
 * the corner radius of 8 is in pixels.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class RoundedBitmapTarget extends BitmapImageViewTarget {
   public final Context context;
   public final ImageView imageView;

   public RoundedBitmapTarget(ImageView imageView, final Context context, final ImageView imageView2) {
      super(imageView);
      this.context = context;
      this.imageView = imageView2;
   }

   // Shows the bitmap with a corner radius of 8
   @Override
   protected final void setResource(Bitmap resource) {
      Resources resources = this.context.getResources();
      RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, resource);
      drawable.setCornerRadius(8.0F);

      // Writes into imageView2 itself instead of letting BitmapImageViewTarget set the plain,
      // unrounded bitmap on its bound view.
      this.imageView.setImageDrawable(drawable);
   }
}
