/*
 * Binds the activity_idcard layout to an image view, a CommonButton and the root LinearLayout.
 * inflate builds the tree and bind finds the two children by id before constructing the binding.
 * The llRoot field is never looked up: it is the root view itself, so it and getRoot refer to one
 * object.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;

public final class ActivityIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same instance as rootView. bind sets it by cast, not by id, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CommonButton save;

  private ActivityIdcardBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llRoot, @NonNull CommonButton save) {
    this.rootView = rootView;
    this.iv = iv;
    this.llRoot = llRoot;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is this layout's own LinearLayout because attachToRoot is false. The parent is added to
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Cast before the save lookup, so a non-LinearLayout root fails here with ClassCastException
      // even when save exists. At this point iv has already been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.save;
      CommonButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new ActivityIdcardBinding((LinearLayout) rootView, iv, llRoot, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds either R.id.iv or R.id.save here, whichever check broke out first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
