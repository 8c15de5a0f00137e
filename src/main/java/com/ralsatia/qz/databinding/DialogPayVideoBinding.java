/*
 * Binds the dialog_pay_video layout, whose root is a LinearLayout, and exposes five child views:
 * two text views used as buttons and labels, a CommonButton, a close image, and a price label.
 * Inflate builds the tree and calls bind. Bind resolves each view by ID and returns a holder whose
 * references do not change afterwards. A layout missing any of these IDs makes bind throw.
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

public final class DialogPayVideoBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings, the root here is a LinearLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCoupon;

  @NonNull
  public final CommonButton btnPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPrice;

  private DialogPayVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCoupon,
      @NonNull CommonButton btnPay, @NonNull ImageView ivClose, @NonNull TextView tvBalance,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnCoupon = btnCoupon;
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only contributes layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_pay_video, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the shared failure path can name the first missing view.
    int id;
    // Each null result breaks out of this block. Five successful lookups in order lead to the
    // return, and any failure leads to the throw after the block.
    missingId: {
      id = R.id.btnCoupon;
      TextView btnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btnPay;
      CommonButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogPayVideoBinding((LinearLayout) rootView, btnCoupon, btnPay, ivClose,
          tvBalance, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
