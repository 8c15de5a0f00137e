/*
 * Gives typed access to the share screen's views: a FrameLayout root, three CommonButton views, an
 * ImageView and an inner LinearLayout. inflate creates the layout and passes its root to bind,
 * which finds each view by id under that root and builds the object only when all five are
 * present. The fields are final and set once in the private constructor.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;

import viewbinding.ViewBinding;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonButton btnMyShare;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CommonButton save;

  @NonNull
  public final CommonButton share;

  private ActivityShareBinding(@NonNull FrameLayout rootView, @NonNull CommonButton btnMyShare,
      @NonNull ImageView iv, @NonNull LinearLayout llRoot, @NonNull CommonButton save,
      @NonNull CommonButton share) {
    this.rootView = rootView;
    this.btnMyShare = btnMyShare;
    this.iv = iv;
    this.llRoot = llRoot;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // A true flag needs a non-null parent, since the view is added to it here rather than by the
    // inflater call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The first missing view jumps out of the block to the error below.
    int id;
    // Views are checked in the order btn_myShare, iv, llRoot, save, share, so when both save and
    // share are absent the error names save, the earlier one.
    missingId: {
      id = R.id.btn_myShare;
      CommonButton btnMyShare = ViewBindings.findChildViewById(rootView, id);
      if (btnMyShare == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.save;
      CommonButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      CommonButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new ActivityShareBinding((FrameLayout) rootView, btnMyShare, iv, llRoot, save, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
