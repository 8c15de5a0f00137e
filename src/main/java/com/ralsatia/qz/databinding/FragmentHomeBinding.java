/*
 * Binds the fragment_home layout: a CoordinatorLayout root with two IconView buttons, a
 * CollapsingToolbarLayout, a search LinearLayout, a TabLayout, a hint TextView and a ViewPager2.
 * Both inflate overloads inflate the same layout resource and finish in bind, so bind is the
 * single place where views are located and checked. bind walks the ids in field order. It either
 * returns a binding with every field set or throws a NullPointerException naming the first absent
 * id. The public root field and getRoot return one and the same CoordinatorLayout.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.IconView;

/**
 * Fragment home布局的视图绑定类。
 *
 * <p>该类为指定布局文件提供类型安全的引用。
 *
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IconView btnCollect;

  @NonNull
  public final IconView btnVip;

  @NonNull
  public final CollapsingToolbarLayout collBarLayout;

  @NonNull
  public final LinearLayout llSearchLayout;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for an id.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ViewPager2 vp;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull IconView btnCollect,
      @NonNull IconView btnVip, @NonNull CollapsingToolbarLayout collBarLayout,
      @NonNull LinearLayout llSearchLayout, @NonNull CoordinatorLayout root,
      @NonNull TabLayout tabLayout, @NonNull TextView tvHint, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnVip = btnVip;
    this.collBarLayout = collBarLayout;
    this.llSearchLayout = llSearchLayout;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvHint = tvHint;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below. A true flag
    // with a null parent ends in a NullPointerException from parent.addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCollect;
      IconView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnVip;
      IconView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      // The lookup is generic, so the type check against CollapsingToolbarLayout happens at this
      // assignment. A view of another class under coll_bar_layout throws ClassCastException here
      // instead of taking the missing-view path.
      id = R.id.coll_bar_layout;
      CollapsingToolbarLayout collBarLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (collBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup, so it can't trigger the missing-view path. A root
      // of another class throws ClassCastException at this cast.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The first argument and root are the same object, so the constructor stores the root in
      // both rootView and root.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, btnCollect, btnVip,
          collBarLayout, llSearchLayout, root, tabLayout, tvHint, vp);
    }
    // id is the one whose lookup just returned null, for example R.id.tvHint when all earlier
    // views exist. getResourceName turns it into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
