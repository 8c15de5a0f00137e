/*
 * Holds typed references to the item_detail_more layout: cover and vip images, a RatioLayout named
 * ivRoot, the rvTag RecyclerView and four text views. inflate builds the layout, adding it to
 * parent only on request, and always returns bind's result. bind walks the eight IDs in
 * declaration order and builds the binding only when each is found under the LinearLayout root.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.SmartTextView;

import viewbinding.ViewBinding;

public final class ItemDetailMoreBinding implements ViewBinding {
  /**
   * Unlike the comic and comment item bindings, the root here is a LinearLayout, and getRoot
   * returns it with that type.
   */
  private final LinearLayout rootView;

  public final ImageView ivCover;

  /**
   * Despite its prefix, this is looked up and typed as a RatioLayout, so the layout's view with
   * this ID must be a RatioLayout.
   */
  public final RatioLayout ivRoot;

  public final ImageView ivVip;

  public final RecyclerView rvTag;

  public final SmartTextView tvClick;

  public final SmartTextView tvDuration;

  public final SmartTextView tvMoney;

  public final TextView tvName;

  private ItemDetailMoreBinding(LinearLayout rootView, ImageView ivCover, RatioLayout ivRoot,
      ImageView ivVip, RecyclerView rvTag, SmartTextView tvClick, SmartTextView tvDuration,
      SmartTextView tvMoney, TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRoot = ivRoot;
    this.ivVip = ivVip;
    this.rvTag = rvTag;
    this.tvClick = tvClick;
    this.tvDuration = tvDuration;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDetailMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with false, the root comes back
   * detached.
   */
  public static ItemDetailMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides the error: if tvClick and tvMoney are both missing, the message
   * names tvClick, the first reached, via getResourceName on the id left set when the block broke.
   */
  public static ItemDetailMoreBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRoot;
      RatioLayout ivRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvClick;
      SmartTextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      SmartTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      SmartTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemDetailMoreBinding((LinearLayout) rootView, ivCover, ivRoot, ivVip, rvTag,
          tvClick, tvDuration, tvMoney, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
