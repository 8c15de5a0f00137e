/*
 * Wraps item_history, a LinearLayout root with a delete ImageView and a TextView. The inflate
 * methods create the tree and pass it to bind, which requires both children and names whichever
 * one is missing first.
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

import com.ralsatia.a51mh.y02l3.R;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tv;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root; parent only lends LayoutParams.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // ivDel is checked before tv, so if both are absent the message names only ivDel.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws if the root is not a LinearLayout.
      return new ItemHistoryBinding((LinearLayout) rootView, ivDel, tv);
    }
    // Only a break reaches here; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
