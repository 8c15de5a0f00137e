/*
 * Wraps one inflated item_video_history layout, whose root is a SwipeMenuLayout, and holds eleven
 * required child views as final fields. The inflate overloads create the tree and delegate to
 * bind. bind is also usable directly on a view inflated elsewhere. It resolves every child by id
 * in field order and returns a binding only when all of them exist; otherwise it throws with the
 * resource name of the first absent view. Nothing here changes after construction.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.SmartTextView;

public final class ItemVideoHistoryBinding implements ViewBinding {
  /**
   * The layout root is held with its concrete SwipeMenuLayout type, so getRoot callers need no
   * cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RatioLayout ivRoot;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final SmartTextView tvClick2;

  @NonNull
  public final SmartTextView tvDuration;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final SmartTextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemVideoHistoryBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout btnDelete, @NonNull ImageView ivCover, @NonNull RatioLayout ivRoot,
      @NonNull ImageView ivVip, @NonNull LinearLayout llContent, @NonNull TextView tvClick,
      @NonNull SmartTextView tvClick2, @NonNull SmartTextView tvDuration,
      @NonNull TextView tvHistory, @NonNull SmartTextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivCover = ivCover;
    this.ivRoot = ivRoot;
    this.ivVip = ivVip;
    this.llContent = llContent;
    this.tvClick = tvClick;
    this.tvClick2 = tvClick2;
    this.tvDuration = tvDuration;
    this.tvHistory = tvHistory;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until it is added to one.
   */
  @NonNull
  public static ItemVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the layout's root as the returned view, which bind
   * requires. The flag only decides whether that root is then added to parent, so true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ItemVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup jumps past the constructor call to the exception code after this block, so
    // no partly filled binding is ever built.
    missingId: {
      // Lookups run in field order, so if both btnDelete and tvName were absent, the message would
      // name btnDelete.
      id = R.id.btnDelete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRoot;
      // ivRoot is a RatioLayout found by id below the root; it is not the root view itself.
      RatioLayout ivRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvClick2;
      SmartTextView tvClick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClick2 == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      SmartTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      SmartTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a SwipeMenuLayout.
      return new ItemVideoHistoryBinding((SwipeMenuLayout) rootView, btnDelete, ivCover, ivRoot,
          ivVip, llContent, tvClick, tvClick2, tvDuration, tvHistory, tvMoney, tvName);
    }
    // id still holds the constant of the failed lookup, so getResourceName yields its
    // package:type/entry name, for example one ending in id/tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
