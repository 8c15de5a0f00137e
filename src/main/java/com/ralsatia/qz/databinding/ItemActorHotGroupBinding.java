/*
 * Binds the item_actor_hot_group layout, a LinearLayout root holding a title ImageView, a title
 * SmartTextView and a RecyclerView. bind looks up the three children by id and builds the binding
 * only if all are present; otherwise it throws a NullPointerException naming the first missing id.
 * Both inflate methods end in bind.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.SmartTextView;

public final class ItemActorHotGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartTextView tvTitle;

  /**
   * Only bind calls this, after confirming that no argument is null.
   */
  private ItemActorHotGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rv, @NonNull SmartTextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActorHotGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActorHotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens separately and only when asked.
    View root = inflater.inflate(R.layout.item_actor_hot_group, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing tree as well as a fresh one, as long as the root is a LinearLayout.
   */
  @NonNull
  public static ItemActorHotGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks ivTitle, then rv, then tvTitle; the first miss decides which name appears in the
    // exception.
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SmartTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemActorHotGroupBinding((LinearLayout) rootView, ivTitle, rv, tvTitle);
    }
    // getResourceName converts the int id into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
