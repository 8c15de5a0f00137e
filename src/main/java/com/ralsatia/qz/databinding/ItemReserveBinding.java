/*
 * Binds the item_reserve layout, a LinearLayout root, to typed fields for an image button, a cover
 * image, its ratio container, a name label and a SmartTextView time label. inflate creates the
 * tree and calls bind, which looks up the five required children by ID in field order. Binding
 * stops at the first absent view and throws a NullPointerException naming it, so a returned holder
 * has all five references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.SmartTextView;

public final class ItemReserveBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; the cast in bind fails with ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReserve;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RatioLayout ivRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SmartTextView tvTime;

  private ItemReserveBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReserve,
      @NonNull ImageView ivCover, @NonNull RatioLayout ivRoot, @NonNull TextView tvName,
      @NonNull SmartTextView tvTime) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.ivCover = ivCover;
    this.ivRoot = ivRoot;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root that parent's layout
    // params without adding it; addView runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // btnReserve is checked first, so when several views are missing the message names this one
      // before the others.
      id = R.id.btnReserve;
      ImageView btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SmartTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemReserveBinding((LinearLayout) rootView, btnReserve, ivCover, ivRoot, tvName,
          tvTime);
    }
    // The name comes from the ID of the lookup that broke out; a missing tvTime, for example, is
    // reported only after the other four lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
