/*
 * Loads images with Glide for the picture selector's ImageEngine interface, through a singleton
 * that is created on first use. Each method starts a Glide request tied to the given context. Grid
 * and folder thumbnails are centre-cropped to fixed sizes and show a placeholder, and folder
 * covers are drawn with rounded corners by RoundedBitmapTarget. The long-image overloads decode a
 * Bitmap and pass it to LongImageTarget or LongImageCallbackTarget, which choose between a
 * subsampling view and a plain ImageView.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class GlideImageEngine implements ImageEngine {
   public static GlideImageEngine instance;

   /**
    * Checks again after taking the class lock, so two callers that both saw null still construct
    * only one engine.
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

   public final void loadAsGifImage(Context context, String url, ImageView imageView) {
      Glide.with(context).asGif().load(url).into(imageView);
   }

   @Override
   public final void loadFolderImage(Context context, String url, ImageView imageView) {
      // The 180x180 override scaled by sizeMultiplier 0.5 loads the cover at about 90x90 pixels,
      // centre-cropped, with the selector's placeholder shown while loading.
      RequestBuilder<Bitmap> req = Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5F).apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder));
      // The same imageView is passed twice: once as the view Glide binds the request to, and once
      // as the view RoundedBitmapTarget draws the rounded drawable into.
      req.into(new RoundedBitmapTarget(imageView, context, imageView));
   }

   @Override
   public final void loadGridImage(Context context, String url, ImageView imageView) {
      // Grid cells load at 200x200, centre-cropped, without rounding.
      Glide.with(context).load(url).override(200, 200).centerCrop().apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder)).into(imageView);
   }

   @Override
   public final void loadImage(Context context, String url, ImageView imageView) {
      Glide.with(context).load(url).into(imageView);
   }

   public final void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
      // Without a callback, no show or hide loading events are sent for this load.
      Glide.with(context).asBitmap().load(url).into(new LongImageTarget(imageView, longImageView, imageView));
   }

   @Override
   public final void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
      Glide.with(context).asBitmap().load(url).into(new LongImageCallbackTarget(imageView, callback, longImageView, imageView));
   }
}
