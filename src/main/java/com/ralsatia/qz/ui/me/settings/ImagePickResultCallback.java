/*
 * Receives the picture-selector result and starts photo parsing on the first picked item. It
 * chooses the plain path or the real path by Android API level, then hands that path and the
 * FindActivity to ParsePhotoCoroutine.startParsePhoto.
 */
package com.ralsatia.qz.ui.me.settings;

import android.os.Build;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import logging.LogUtil;
import app.photo.ParsePhotoCoroutine;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final FindActivity activity;
    public ImagePickResultCallback(FindActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCancel() {
    }
    @Override
    public final void onResult(List<LocalMedia> list) {
        // A null or empty result list is ignored.
        if (!(list == null || list.isEmpty())) {
            String path;
            LogUtil.log("Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT);
            // API 28 and below use getPath; API 29 and above use getRealPath.
            boolean lessAndroidQ = Build.VERSION.SDK_INT  <= 28;
            // Only the first picked item is used, even if several come back.
            LocalMedia localMedia = list.get(0);
            if (lessAndroidQ) {
                path = localMedia.getPath();
            } else {
                path = localMedia.getRealPath();
            }
            // A null path throws here, so parsing never starts with null.
            Intrinsics.checkNotNullExpressionValue(path, "if(DeviceUtil.lessAndroi\u2026h else result[0].realPath");
            Objects.requireNonNull(activity);
            ParsePhotoCoroutine.startParsePhoto(path, activity);
        }
    }
}
