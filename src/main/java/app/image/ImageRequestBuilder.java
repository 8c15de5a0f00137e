/*
 * Subclass of Glide's RequestBuilder. Its overrides only narrow the return type of the
 * superclass's chained calls, so a chain started from ImageLoaderRequest can still reach
 * applyDefaultOptions and roundedCorners. The casts rely on the superclass returning this builder
 * or a copy of the same class.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.DensityUtil;

/**
 * The request builder of {@link ImageLoaderRequest} (Glide's generated GlideRequest): the Glide
 * options the app chains keep this type, and the app's own options are added.
 */
@SuppressWarnings("unchecked")
public class ImageRequestBuilder<T> extends RequestBuilder<T> {
    /**
     * Kept for the dp-to-pixel conversion in roundedCorners.
     */
    private final Context context;

    ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
        this.context = context;
    }

    /** The placeholder and error image of {@link ImageLoader#DEFAULT_OPTIONS}. */
    public ImageRequestBuilder<T> applyDefaultOptions() {
        return (ImageRequestBuilder<T>) apply(ImageLoader.DEFAULT_OPTIONS);
    }

    /** Centre-crops and rounds the corners by {@code dp}. */
    public ImageRequestBuilder<T> roundedCorners(int dp) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped bitmap.
        // Math.max keeps the radius at least 1 pixel because RoundedCorners needs a positive
        // radius; for example, dp 0 gives a radius of 1.
        return (ImageRequestBuilder<T>) transform(new CenterCrop(),
                new RoundedCorners(Math.max(1, DensityUtil.dp2px(context, dp))));
    }

    @Override
    public ImageRequestBuilder<T> load(String string) {
        return (ImageRequestBuilder<T>) super.load(string);
    }

    @Override
    public ImageRequestBuilder<T> centerCrop() {
        return (ImageRequestBuilder<T>) super.centerCrop();
    }

    @Override
    public ImageRequestBuilder<T> circleCrop() {
        return (ImageRequestBuilder<T>) super.circleCrop();
    }

    @Override
    public ImageRequestBuilder<T> dontAnimate() {
        return (ImageRequestBuilder<T>) super.dontAnimate();
    }

    @Override
    public ImageRequestBuilder<T> signature(Key signature) {
        return (ImageRequestBuilder<T>) super.signature(signature);
    }

    @Override
    @SafeVarargs
    public final ImageRequestBuilder<T> transform(Transformation<Bitmap>... transformations) {
        // Final because Java allows @SafeVarargs only on final, static or private methods and on
        // constructors.
        return (ImageRequestBuilder<T>) super.transform(transformations);
    }
}
