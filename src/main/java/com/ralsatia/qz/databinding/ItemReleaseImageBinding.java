/*
 * Binds the item_release_image layout, whose root is a RatioLayout, to a cover image and a second
 * image view. inflate builds the tree and calls bind. bind looks up ivCover and then ivDel,
 * returning the holder when both exist and otherwise throwing with the first missing ID.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;

public final class ItemReleaseImageBinding implements ViewBinding {
  /**
   * This is the root itself, typed as RatioLayout; the cast in bind rejects any other root type
   * with ClassCastException.
   */
  @NonNull
  private final RatioLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDel;

  private ItemReleaseImageBinding(@NonNull RatioLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public RatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false; attaching happens
    // below on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_release_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views, so the holder never stores a null
      // image.
      return new ItemReleaseImageBinding((RatioLayout) rootView, ivCover, ivDel);
    }
    // For example, if ivCover is present and ivDel is not, id still holds R.id.ivDel when the
    // block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
