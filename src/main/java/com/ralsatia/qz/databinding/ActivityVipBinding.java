/*
 * Holds typed references to the views of the activity_vip layout, under a FrameLayout root. The
 * inflate methods inflate that layout and pass the result to bind, and bind can also wrap a view
 * inflated by other means. bind looks up six child views by id in a fixed order. It returns a new
 * instance only if all six exist, and otherwise throws naming the first one that was missing.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralsatia.a51mh.y02l3.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View highVipTitleBg;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vipTitleBg;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityVipBinding(@NonNull FrameLayout rootView, @NonNull View highVipTitleBg,
      @NonNull ImageView ivBackWhite, @NonNull ImageView ivShare, @NonNull TabLayout tabLayout,
      @NonNull View vipTitleBg, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.highVipTitleBg = highVipTitleBg;
    this.ivBackWhite = ivBackWhite;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
    this.vipTitleBg = vipTitleBg;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root even when parent is given;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and each sets id first; if highVipTitleBg and iv_backWhite
      // exist but iv_share does not, the exception names iv_share.
      id = R.id.highVipTitleBg;
      View highVipTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (highVipTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_backWhite;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vipTitleBg;
      View vipTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleBg == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityVipBinding((FrameLayout) rootView, highVipTitleBg, ivBackWhite, ivShare,
          tabLayout, vipTitleBg, vpContent);
    }
    // The resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
