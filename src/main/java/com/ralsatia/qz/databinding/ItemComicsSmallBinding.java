/*
 * Binds the item_comics_small layout: cover, point and type images, a RatioLayout, two
 * SmartTextView texts and an IconView. bind looks up the children in declaration order, and the
 * root itself is exposed twice, through getRoot and through the root field. inflate builds the
 * layout under an optional parent and then relies on bind for every reference.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.IconView;
import com.ralsatia.library_base.widget.view.SmartTextView;

import viewbinding.ViewBinding;

public final class ItemComicsSmallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCover;

  public final ImageView ivPoint;

  public final ImageView ivType;

  public final RatioLayout ratio;

  /**
   * Same object as rootView: bind casts the root view instead of searching for a child, so this
   * field never fails for lack of a match.
   */
  public final ConstraintLayout root;

  public final SmartTextView tvCate;

  public final IconView tvClick;

  public final SmartTextView tvName;

  private ItemComicsSmallBinding(ConstraintLayout rootView, ImageView ivCover, ImageView ivPoint,
      ImageView ivType, RatioLayout ratio, ConstraintLayout root, SmartTextView tvCate,
      IconView tvClick, SmartTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPoint = ivPoint;
    this.ivType = ivType;
    this.ratio = ratio;
    this.root = root;
    this.tvCate = tvCate;
    this.tvClick = tvClick;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemComicsSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller must add the returned root itself; with true, parent must
   * be non-null because addView is called on it.
   */
  public static ItemComicsSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comics_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A break exits the labelled block with id still holding the ID just searched, so the error
   * names that view; for example, if the first three lookups succeed and ratio is absent, the
   * message names ratio.
   */
  public static ItemComicsSmallBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ratio;
      RatioLayout ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      // This cast runs after four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here only when ivCover through ratio all exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCate;
      SmartTextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvClick;
      IconView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvName;
      SmartTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemComicsSmallBinding((ConstraintLayout) rootView, ivCover, ivPoint, ivType,
          ratio, root, tvCate, tvClick, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
