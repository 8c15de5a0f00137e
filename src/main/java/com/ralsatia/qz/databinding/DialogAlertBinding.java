/*
 * Typed holder for dialog_alert: bind finds img and ivClose under the FrameLayout root and throws
 * a NullPointerException naming the first of them that is absent. The inflate overloads build the
 * tree unattached, add it to a parent on request, and end in bind.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;

/**
 * Holds the views of dialog_alert (an ad image with a close icon); roots is the root itself.
 */
public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivClose;

  /**
   * Set from the same cast as rootView, so roots and getRoot() return one object, and a listener
   * or padding set on roots applies to the root itself.
   */
  @NonNull
  public final FrameLayout roots;

  private DialogAlertBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivClose, @NonNull FrameLayout roots) {
    this.rootView = rootView;
    this.img = img;
    this.ivClose = ivClose;
    this.roots = roots;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // roots is not looked up by id, so it cannot be reported missing; if the root is not a
      // FrameLayout, both casts throw ClassCastException.
      FrameLayout roots = (FrameLayout) rootView;
      return new DialogAlertBinding((FrameLayout) rootView, img, ivClose, roots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
