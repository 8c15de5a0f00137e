/*
 * Wraps the fragment_h_space layout: a ConstraintLayout root holding a search ImageView, a
 * RelativeLayout, a TabLayout and a ViewPager2. The inflate overloads build the layout and pass
 * its root to bind. bind resolves each child by id, stops at the first missing one and reports its
 * resource name in a NullPointerException. The root is exposed twice, through getRoot and through
 * the public root field, and both refer to the same view.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralsatia.a51mh.y02l3.R;

/**
 * Fragment h_space布局的视图绑定类。
 *
 * <p>该类为指定布局文件提供类型安全的引用。
 *
 */
public final class FragmentHSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTabParent;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup, so it can never be the cause of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  private FragmentHSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlTabParent, @NonNull ConstraintLayout root,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.rlTabParent = rlTabParent;
    this.root = root;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets its layout params, but not attached by the
    // inflater. Attaching happens only in the branch below, which calls addView on parent and so
    // needs it non-null.
    View root = inflater.inflate(R.layout.fragment_h_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_tabParent;
      RelativeLayout rlTabParent = ViewBindings.findChildViewById(rootView, id);
      if (rlTabParent == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself is the view. If the
      // root isn't a ConstraintLayout, the cast throws ClassCastException before tabLayout is
      // searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      // findChildViewById is generic, so the check that this view really is a ViewPager2 happens
      // at this assignment. A view of another class under R.id.vp throws ClassCastException here
      // rather than reaching the null check.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentHSpaceBinding((ConstraintLayout) rootView, ivSearch, rlTabParent, root,
          tabLayout, vp);
    }
    // Reached only by a break. id holds the last id tried, for example R.id.tabLayout when
    // ivSearch and rlTabParent were found but tabLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
