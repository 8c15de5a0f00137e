/*
 * Wraps the inflated activity_collect layout and exposes six of its views as fields. Both inflate
 * overloads lead to bind, which looks up btnDel, check, llMenu, tabLayout, titleBar and vp in that
 * order. bind throws on the first view that is absent. Otherwise it passes all six, with the root
 * cast to LinearLayout, to the private constructor.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar;

/**
 * Binding for activity_collect: the title bar, the comics/videos tabs and pager, and the edit
 * menu (llMenu) with select-all (check) and delete (btnDel).
 */
public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDel;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null.
   */
  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDel,
      @NonNull CheckBox check, @NonNull LinearLayout llMenu, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.check = check;
    this.llMenu = llMenu;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so addView is never reached from
    // this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with false, the detached root goes
    // straight to bind.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view in this order; if check and vp are both absent,
    // the message names check.
    missingId: {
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

      // Only rootView and llMenu share a class, so swapping those two is the one misordering the
      // compiler would not catch.
      return new ActivityCollectBinding((LinearLayout) rootView, btnDel, check, llMenu, tabLayout,
          titleBar, vp);
    }
    // getResourceName turns the stored numeric id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
