/*
 * Binds the fragment_comics_cate layout: a LinearLayout root with a content FrameLayout, a search
 * ImageView, a ConstraintLayout and a nested LinearLayout. The inflate overloads create the tree
 * and pass it to bind, which resolves the four children in order and throws on the first one
 * absent, so a returned binding has every field set.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;

public final class FragmentComicsCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout llCate;

  @NonNull
  public final LinearLayout mllCate;

  private FragmentComicsCateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragContent, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout llCate, @NonNull LinearLayout mllCate) {
    this.rootView = rootView;
    this.fragContent = fragContent;
    this.ivSearch = ivSearch;
    this.llCate = llCate;
    this.mllCate = mllCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComicsCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComicsCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false here keeps the returned view at the layout root; when attachToRoot is true it
    // is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_comics_cate, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComicsCateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If fragContent is found but ivSearch is absent, id stays R.id.ivSearch and llCate and
      // mllCate are never searched.
      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llCate;
      // findChildViewById is generic, so the ConstraintLayout type is inferred from the variable;
      // a view of another type under this ID would throw ClassCastException at this assignment.
      ConstraintLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.mllCate;
      LinearLayout mllCate = ViewBindings.findChildViewById(rootView, id);
      if (mllCate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentComicsCateBinding((LinearLayout) rootView, fragContent, ivSearch, llCate,
          mllCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
