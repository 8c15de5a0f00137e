/*
 * Binds the fragment_base_list layout for a refreshable list screen: a Lottie loading animation, a
 * RecyclerView and a SmartRefreshLayout under a FrameLayout root. bind resolves the three children
 * in order and reuses the root itself as the statusLayout field, so getRoot() and statusLayout
 * return the same object.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  private FragmentBaseListBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull RecyclerView rv,
      @NonNull FrameLayout statusLayout, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.rv = rv;
    this.statusLayout = statusLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is named through the app's fully qualified R class, because the R imported here
    // belongs to the picture library.
    View root = inflater.inflate(com.ralsatia.a51mh.y02l3.R.layout.fragment_base_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this ID is read from the imported picture-library R class; the rv and swipeLayout
      // lookups below use the app's R, so the loading view must carry the ID that the library
      // class defines.
      id = R.id.loading;
      LottieAnimationView loading =
          ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.ralsatia.a51mh.y02l3.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root view itself serves as the status layout.
      FrameLayout statusLayout = (FrameLayout) rootView;

      id = com.ralsatia.a51mh.y02l3.R.id.swipeLayout;
      SmartRefreshLayout swipeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentBaseListBinding((FrameLayout) rootView, loading, rv, statusLayout,
          swipeLayout);
    }
    // The exception names whichever of loading, rv or swipeLayout was searched last; the status
    // layout step cannot break out because it only casts the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
