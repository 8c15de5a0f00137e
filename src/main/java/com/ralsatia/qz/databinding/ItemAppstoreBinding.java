/*
 * Binds the item_appstore layout: a LinearLayout root with a CommonButton, an ImageView and three
 * TextViews. inflate builds the view tree and passes it to bind, which looks up the five children
 * by id in field order. It constructs the binding when all are found and otherwise throws a
 * NullPointerException carrying the resource name of the first id that failed.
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
import com.ralsatia.library_base.widget.view.CommonButton;

public final class ItemAppstoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton btnDownload;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Private; every argument arrives already null-checked from bind.
   */
  private ItemAppstoreBinding(@NonNull LinearLayout rootView, @NonNull CommonButton btnDownload,
      @NonNull ImageView ivImg, @NonNull TextView tvClick, @NonNull TextView tvDes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivImg = ivImg;
    this.tvClick = tvClick;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent, nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; the branch below does it, keeping
    // attaching to a single place.
    View root = inflater.inflate(R.layout.item_appstore, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException even after every
   * child is found.
   */
  @NonNull
  public static ItemAppstoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is btnDownload, ivImg, tvClick, tvDes, tvName; with ivImg and tvName both absent, only
    // ivImg is reported.
    missingId: {
      id = R.id.btnDownload;
      CommonButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAppstoreBinding((LinearLayout) rootView, btnDownload, ivImg, tvClick, tvDes,
          tvName);
    }
    // Only reachable by a break, so id is always an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
