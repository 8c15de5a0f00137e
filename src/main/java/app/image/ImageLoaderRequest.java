/*
 * Overrides RequestManager's request-creating methods so they return ImageRequestBuilder, so
 * chained calls can reach the app's added options. as() builds the subclass directly.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/** The RequestManager Glide hands out in this app (Glide's generated GlideRequests). */
public class ImageLoaderRequest extends RequestManager {
    public ImageLoaderRequest(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <R> ImageRequestBuilder<R> as(Class<R> resourceClass) {
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        // The cast relies on the superclass building its requests through as(), which is
        // overridden above; load(String) depends on it the same way.
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public ImageRequestBuilder<Drawable> load(String string) {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }
}
