/*
 * Handles the result of a camera permission request. If granted it opens ScanActivity for a
 * result; otherwise it shows a toast saying camera permission is missing.
 */
package com.ralsatia.qz.ui.me.settings;

import android.content.Intent;

import util.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionCallback<T> implements Function1<Boolean, Unit> {
    public final FindActivity activity;
    public CameraPermissionCallback(FindActivity activity) {
        this.activity = activity;
    }
    @Override
    public final Unit invoke(Boolean permission) {
        // A null result throws here before the branch.
        Intrinsics.checkNotNullExpressionValue((Boolean) permission, "it");
        if (((Boolean) permission).booleanValue()) {
            // The scan result returns to the activity under request code 10030.
            activity.startActivityForResult(new Intent(activity.getContext(), ScanActivity.class), 10030);
        } else {
            ToastUtil.show("没有相机权限");
        }
        return Unit.INSTANCE;
    }
}
