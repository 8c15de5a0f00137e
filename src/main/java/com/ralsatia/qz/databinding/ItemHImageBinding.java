/*
 * Binds item_h_image, a LinearLayout root holding a single ImageView stored as ivImg. bind
 * requires that image view to be present and otherwise throws an exception naming its id.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsatia.a51mh.y02l3.R;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class ItemHImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  private ItemHImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, because attachToRoot is false; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_h_image, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHImageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // With a single lookup, the only id that can reach the error path is R.id.iv_img.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast throws if the inflated root is not a LinearLayout.
      return new ItemHImageBinding((LinearLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
