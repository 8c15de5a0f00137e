/*
 * Holds typed references to the views of the item_comics_edit_history layout so callers can set
 * the cover, select mark, icon and texts without their own ID lookups. An instance comes either
 * from inflate, which builds the layout and passes its root to bind, or from bind on a view
 * inflated elsewhere. bind resolves every child once, in a fixed order, and the object keeps only
 * those references.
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

public final class ItemComicsEditHistoryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast; bind casts the given view, so a layout
   * with another root type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final IconView icon;

  public final ImageView ivCover;

  public final ImageView ivSelect;

  public final BLTextView tvCate;

  public final TextView tvName;

  public final TextView tvTime;

  public final BLTextView tvTips;

  private ItemComicsEditHistoryBinding(ConstraintLayout rootView, IconView icon, ImageView ivCover,
      ImageView ivSelect, BLTextView tvCate, TextView tvName, TextView tvTime,
      BLTextView tvTips) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvCate = tvCate;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemComicsEditHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view itself, so parent only supplies layout
   * params; attachToParent true with a null parent fails at addView with NullPointerException.
   */
  public static ItemComicsEditHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comics_edit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before the search, so a break leaves id naming the first absent
   * view, which getResourceName turns into the message; views after that one are not checked.
   */
  public static ItemComicsEditHistoryBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      BLTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemComicsEditHistoryBinding((ConstraintLayout) rootView, icon, ivCover, ivSelect,
          tvCate, tvName, tvTime, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
