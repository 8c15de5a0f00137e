/*
 * Binds the topic-detail layout, whose top view is a CoordinatorLayout, to five views under it:
 * two FrameLayout, an ImageView, a LinearLayout and an androidx Toolbar. inflate inflates the
 * layout and passes the root to bind. bind resolves every view by id and builds the object only
 * when all are present, throwing otherwise.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;

import viewbinding.ViewBinding;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flMenuBtn;

  @NonNull
  public final FrameLayout fragContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTopicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flMenuBtn, @NonNull FrameLayout fragContent, @NonNull ImageView ivCover,
      @NonNull LinearLayout llCate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flMenuBtn = flMenuBtn;
    this.fragContent = fragContent;
    this.ivCover = ivCover;
    this.llCate = llCate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // The first missing view jumps out of the block to the error below.
    int id;
    missingId: {
      id = R.id.flMenuBtn;
      FrameLayout flMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (flMenuBtn == null) {
        break missingId;
      }

      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llCate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      // The toolbar id is read from the com.luck.picture.lib R class, not the app's own R; the
      // lookup only succeeds if that constant equals the id the layout gives its Toolbar,
      // otherwise bind throws for it.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout, matching getRoot's
      // declared type; a different root type throws ClassCastException after all lookups pass.
      return new ActivityTopicDetailBinding((CoordinatorLayout) rootView, flMenuBtn, fragContent,
          ivCover, llCate, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
