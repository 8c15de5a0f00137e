/*
 * Binds the fragment_comment layout for a comment screen: a RegexEditText input, a send ImageView,
 * a RecyclerView, a SmartRefreshLayout and a StatusLayout under a FrameLayout root. bind resolves
 * all five children by ID in order and only then builds the binding, so each public field is
 * non-null.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;
import com.ralsatia.library_base.widget.view.RegexEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RegexEditText etContent;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rv;

  /**
   * Unlike the layouts that reuse their root, this StatusLayout is a separate child found by ID,
   * so it is a different object from getRoot().
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  private FragmentCommentBinding(@NonNull FrameLayout rootView,
      @NonNull RegexEditText etContent, @NonNull ImageView ivSend, @NonNull RecyclerView rv,
      @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSend = ivSend;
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
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is not passed to the inflater, so the result is always the layout root;
    // attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search; if etContent, ivSend and rv resolve but statusLayout
      // does not, the exception names R.id.statusLayout and swipeLayout is never searched.
      id = R.id.etContent;
      RegexEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all five children
      // were found.
      return new FragmentCommentBinding((FrameLayout) rootView, etContent, ivSend, rv,
          statusLayout, swipeLayout);
    }
    // Only a break reaches this point, and getResourceName converts the stored ID so the
    // NullPointerException message shows the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
