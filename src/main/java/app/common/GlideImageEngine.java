package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Shared stateless image loader handed to the picture library; every load starts from the request
 * chain for the given context.
 */
public final class GlideImageEngine implements ImageEngine {
   public static GlideImageEngine instance;

   /**
    * Lazily creates one shared engine. The second null check inside the lock stops two threads
    * that both saw null from each building their own.
    */
   public static GlideImageEngine getInstance() {
      if (instance == null) {
         synchronized(GlideImageEngine.class) {
            if (instance == null) {
               instance = new GlideImageEngine();
            }
         }
      }

      return instance;
   }

   @Override
   public final void loadAsGifImage(Context context, String url, ImageView imageView) {
      com.bumptech.glide.c_2.c(context).f(context).n().V(url).S(imageView);
   }

   @Override
   public final void loadFolderImage(Context context, String url, ImageView imageView) {
      // Folder thumbnails pass 180×180 and 0.5F with the placeholder, then draw through
      // RoundedBitmapTarget instead of straight into the view.
      com.bumptech.glide.k_2 req = ((com.bumptech.glide.k_2)((com.bumptech.glide.k_2)((com.bumptech.glide.k_2)com.bumptech.glide.c_2.c(context).f(context).l().V(url).y(180, 180)).d()).E(0.5F)).b(new b4.f_2().z(R.drawable.picture_image_placeholder));
      // The same ImageView is both the target's base view and the view that receives the rounded
      // drawable.
      req.R(new RoundedBitmapTarget(imageView, context, imageView), req);
   }

   @Override
   public final void loadGridImage(Context context, String url, ImageView imageView) {
      // Grid cells pass 200×200 and the placeholder, and load directly into the view.
      com.bumptech.glide.k_2 req = ((com.bumptech.glide.k_2)((com.bumptech.glide.k_2)com.bumptech.glide.c_2.c(context).f(context).p(url).y(200, 200)).d()).b(new b4.f_2().z(R.drawable.picture_image_placeholder));
      req.S(imageView);
   }

   @Override
   public final void loadImage(Context context, String url, ImageView imageView) {
      com.bumptech.glide.c_2.c(context).f(context).p(url).S(imageView);
   }

   @Override
   public final void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
      com.bumptech.glide.k_2<Bitmap> req = com.bumptech.glide.c_2.c(context).f(context).l().V(url);
      // imageView serves as the target's base view and as the view shown for non-long bitmaps.
      req.R(new LongImageTarget(imageView, longImageView, imageView), req);
   }

   @Override
   public final void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
      com.bumptech.glide.k_2<Bitmap> req = com.bumptech.glide.c_2.c(context).f(context).l().V(url);
      req.R(new LongImageCallbackTarget(imageView, callback, longImageView, imageView), req);
   }
}
