package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Bitmap target that wraps each result in a drawable with a fixed corner value before showing it.
 */
public final class RoundedBitmapTarget extends c4.b_2 {
   public final Context context;
   public final ImageView imageView;

   public RoundedBitmapTarget(ImageView imageView, final Context context, final ImageView imageView2) {
      super(imageView);
      this.context = context;
      this.imageView = imageView2;
   }

   // Shows the bitmap with a corner radius of 8
   @Override
   public final void l(Bitmap resource) {
      Resources resources = this.context.getResources();
      h0.b_2 drawable = new h0.b_2(resources, resource);
      // Skipped when the value is already 8, so no extra invalidation happens.
      if (drawable.g != 8.0F) {
         drawable.d.setShader(drawable.e);
         drawable.g = 8.0F;
         drawable.invalidateSelf();
      }

      this.imageView.setImageDrawable(drawable);
   }
}
