package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import app.image.ImageLoaderRequest;
import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * What Glide's annotation processor generates for an app module: Glide finds this class by name
 * and builds every RequestManager through it, so Glide.with(...) gives an ImageLoaderRequest.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ImageLoaderRequest::new;
    }
}
