/*
 * Wraps one inflated item_video_small layout and holds its child views as final fields, plus a
 * second reference to the root. The inflate overloads create the tree and pass its root to bind.
 * bind looks up each child by id in order and builds the binding only if every one is found;
 * otherwise it throws naming the first missing id. The root field is not looked up but taken from
 * the given view.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.IconView;
import com.ralsatia.library_base.widget.view.SmartTextView;

public final class ItemVideoSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerDecoration;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RatioLayout ratio;

  /**
   * root is the same ConstraintLayout object that getRoot returns, exposed as a field as well.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IconView tvClick;

  @NonNull
  public final SmartTextView tvDuration;

  @NonNull
  public final SmartTextView tvName;

  private ItemVideoSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDecoration, @NonNull ImageView ivCover, @NonNull ImageView ivPoint,
      @NonNull ImageView ivType, @NonNull RatioLayout ratio, @NonNull ConstraintLayout root,
      @NonNull IconView tvClick, @NonNull SmartTextView tvDuration, @NonNull SmartTextView tvName) {
    this.rootView = rootView;
    this.headerDecoration = headerDecoration;
    this.ivCover = ivCover;
    this.ivPoint = ivPoint;
    this.ivType = ivType;
    this.ratio = ratio;
    this.root = root;
    this.tvClick = tvClick;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the returned view is the layout's root rather
   * than the parent. The optional attach follows by hand, and needs a non-null parent when the
   * flag is true.
   */
  @NonNull
  public static ItemVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup breaks to the code after this block, which throws instead of
    // constructing the binding.
    missingId: {
      // headerDecoration is typed as a plain View, so any view class carrying this id satisfies
      // the lookup.
      id = R.id.headerDecoration;
      View headerDecoration = ViewBindings.findChildViewById(rootView, id);
      if (headerDecoration == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ratio;
      RatioLayout ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found by id and is
      // cast directly. This step never breaks out, but it throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvClick;
      IconView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      SmartTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      SmartTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as root, both referring to
      // the same object.
      return new ItemVideoSmallBinding((ConstraintLayout) rootView, headerDecoration, ivCover,
          ivPoint, ivType, ratio, root, tvClick, tvDuration, tvName);
    }
    // getResourceName on the last assigned id gives a package:type/entry string, so a missing
    // ivPoint yields a message ending in id/ivPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
