/*
 * Binds the splash layout: a RelativeLayout root plus six views under it, namely two ImageView,
 * two TextView, a MaterialButton and a FrameLayout. Callers either inflate the layout through
 * inflate, which hands the new root to bind, or call bind on a root they already have. bind checks
 * each view for presence in a fixed order and either returns a binding with all fields filled or
 * throws naming the first absent id.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralsatia.a51mh.y02l3.R;

import viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRecheckLine;

  @NonNull
  public final ImageView ivADImg;

  @NonNull
  public final ImageView ivStartImg;

  @NonNull
  public final FrameLayout offLineLayout;

  @NonNull
  public final TextView tvAdTime;

  @NonNull
  public final TextView tvEmail;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRecheckLine, @NonNull ImageView ivADImg,
      @NonNull ImageView ivStartImg, @NonNull FrameLayout offLineLayout,
      @NonNull TextView tvAdTime, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btnRecheckLine = btnRecheckLine;
    this.ivADImg = ivADImg;
    this.ivStartImg = ivStartImg;
    this.offLineLayout = offLineLayout;
    this.tvAdTime = tvAdTime;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent: the root is created detached and its layout
    // parameters are not matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // The root is added after inflation so that the view handed to bind stays the layout's root; a
    // true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The first missing view jumps out of the block to the error below.
    int id;
    // id is set before each lookup, so on exit it holds the id that failed; if only tvEmail is
    // absent, the first five lookups succeed and the message names tvEmail's resource.
    missingId: {
      id = R.id.btn_recheck_line;
      MaterialButton btnRecheckLine = ViewBindings.findChildViewById(rootView, id);
      if (btnRecheckLine == null) {
        break missingId;
      }

      id = R.id.iv_ADImg;
      ImageView ivADImg = ViewBindings.findChildViewById(rootView, id);
      if (ivADImg == null) {
        break missingId;
      }

      id = R.id.iv_startImg;
      ImageView ivStartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStartImg == null) {
        break missingId;
      }

      id = R.id.off_line_layout;
      FrameLayout offLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offLineLayout == null) {
        break missingId;
      }

      id = R.id.tv_adTime;
      TextView tvAdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTime == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, btnRecheckLine, ivADImg,
          ivStartImg, offLineLayout, tvAdTime, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
