package imageloader;

import android.content.Context;

import app.image.ImageLoaderRequest;

/** Hands on to {@link app.image.ImageLoader}. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static ImageLoaderRequest with(Context context) {
        return app.image.ImageLoader.with(context);
    }
}
