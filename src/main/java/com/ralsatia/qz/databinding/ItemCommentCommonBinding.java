/*
 * Binds the item_comment_common layout, which beyond the avatar, name, time and content views
 * holds a like IconView, a tvHf text and a nested RecyclerView. Callers reach it through inflate,
 * which always routes to bind, or through bind on an existing view. bind requires all seven
 * children, and the first one absent aborts with a NullPointerException carrying its resource
 * name.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.IconView;

import viewbinding.ViewBinding;

public final class ItemCommentCommonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivAvatar;

  public final IconView ivLike;

  /**
   * A RecyclerView inside the item; this binding only finds it and sets nothing on it.
   */
  public final RecyclerView rv;

  public final TextView tvContent;

  public final TextView tvHf;

  public final TextView tvName;

  public final TextView tvTime;

  private ItemCommentCommonBinding(ConstraintLayout rootView, ImageView ivAvatar, IconView ivLike,
      RecyclerView rv, TextView tvContent, TextView tvHf, TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvHf = tvHf;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCommentCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false yields layout params from parent without attaching;
   * attachToParent true then calls addView, which needs parent non-null.
   */
  public static ItemCommentCommonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivAvatar, ivLike, rv, tvContent, tvHf, tvName, tvTime; if rv and tvTime are both
   * absent, only rv is reported, since the break happens at the first gap.
   */
  public static ItemCommentCommonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      IconView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHf;
      TextView tvHf = ViewBindings.findChildViewById(rootView, id);
      if (tvHf == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new ItemCommentCommonBinding((ConstraintLayout) rootView, ivAvatar, ivLike, rv,
          tvContent, tvHf, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
