/*
 * Binds the item_vip_rights layout by inflating it or taking an existing root, finding its image
 * and text children by id, and keeping them with the root LinearLayout in one holder whose fields
 * cannot be reassigned. Both inflate overloads end in bind, the only place the constructor is
 * called, so an instance exists only when every required child was found. A missing child raises
 * an exception that names the missing id.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;

import viewbinding.ViewBinding;

public final class ItemVipRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Refers to the same object as rootView, because bind casts the root into it instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout roots;

  @NonNull
  public final TextView tvName;

  private ItemVipRightsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout roots, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.roots = roots;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since the view is never attached during
    // inflation. The addView below attaches it on request, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vip_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is overwritten before each lookup. After a break it therefore holds the first id that was
    // not found. For example, a missing tv_name leaves R.id.tv_name for the message.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      LinearLayout roots = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemVipRightsBinding((LinearLayout) rootView, ivImg, roots, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
