/*
 * Binds the activity_history layout, rooted in a ConstraintLayout, to fields for its title area,
 * tab strip, pager, check box, delete button and menu container. inflate creates the view tree and
 * passes its root to bind. bind resolves seven children by id and builds the binding only when
 * every one of them exists. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDel;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDel, @NonNull CheckBox check, @NonNull FrameLayout flTitle,
      @NonNull LinearLayout llMenu, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.check = check;
    this.flTitle = flTitle;
    this.llMenu = llMenu;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is false the caller must add getRoot
    // to a container, and when it is true parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks follow the order btnDel, check, flTitle, llMenu, tabLayout, titleBar, vp. If both
      // check and vp are absent, the thrown message names check.
      id = R.id.btnDel;
      MaterialButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type throws ClassCastException here,
      // after all seven lookups have passed.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, btnDel, check, flTitle, llMenu,
          tabLayout, titleBar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name is resolved through the resources of the root view's context. An id unknown there
    // makes getResourceName throw its own exception instead of this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
