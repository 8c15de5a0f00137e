/*
 * Wraps the item_comics_edit_history_new layout, exposing its clickRemove area, icon, cover and
 * two text views as final fields. inflate creates the layout and always ends in bind. bind finds
 * each child under the root in the order clickRemove, icon, ivCover, tvCate, tvName and stops at
 * the first one missing.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.IconView;

import viewbinding.ViewBinding;

public final class ItemComicsEditHistoryNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID, a different view from rootView.
   */
  public final ConstraintLayout clickRemove;

  public final IconView icon;

  public final ImageView ivCover;

  public final BLTextView tvCate;

  public final TextView tvName;

  private ItemComicsEditHistoryNewBinding(ConstraintLayout rootView,
      ConstraintLayout clickRemove, IconView icon, ImageView ivCover, BLTextView tvCate,
      TextView tvName) {
    this.rootView = rootView;
    this.clickRemove = clickRemove;
    this.icon = icon;
    this.ivCover = ivCover;
    this.tvCate = tvCate;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemComicsEditHistoryNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, shapes the layout params; attaching is done by addView afterwards and
   * needs a non-null parent.
   */
  public static ItemComicsEditHistoryNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comics_edit_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If a view exists under an ID but has another type, the generic findChildViewById result fails
   * its assignment with ClassCastException instead of reaching the missing-view path.
   */
  public static ItemComicsEditHistoryNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clickRemove;
      ConstraintLayout clickRemove = ViewBindings.findChildViewById(rootView, id);
      if (clickRemove == null) {
        break missingId;
      }

      // The icon ID is read from com.youth.banner.R, not the imported app R, so the layout's icon
      // view must carry that ID for this lookup to succeed.
      id = com.youth.banner.R.id.icon;
      IconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCate;
      BLTextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemComicsEditHistoryNewBinding((ConstraintLayout) rootView, clickRemove, icon,
          ivCover, tvCate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
