/*
 * Binds the dialog_video_end layout: a ConstraintLayout root with two BLTextViews, an IconView, a
 * nested ConstraintLayout, a LinearLayout, and two text views. Inflate creates the tree and
 * delegates to bind. Bind resolves the seven children by ID in declaration order and builds a
 * holder whose fields do not change. Any missing ID makes bind throw with that ID's resource name.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.IconView;

public final class DialogVideoEndBinding implements ViewBinding {
  /**
   * This is the layout root, distinct from the nested clMask, which is also a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnCoupon;

  @NonNull
  public final IconView btnPay;

  @NonNull
  public final BLTextView btnWallet;

  /**
   * A nested ConstraintLayout inside the root, found by ID; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  private DialogVideoEndBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnCoupon,
      @NonNull IconView btnPay, @NonNull BLTextView btnWallet, @NonNull ConstraintLayout clMask,
      @NonNull LinearLayout llBtn, @NonNull TextView tvTips, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnCoupon = btnCoupon;
    this.btnPay = btnPay;
    this.btnWallet = btnWallet;
    this.clMask = clMask;
    this.llBtn = llBtn;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still provides layout params even though the inflater does not attach the
    // view.
    View root = inflater.inflate(R.layout.dialog_video_end, parent, false);
    // The caller must pass a non-null parent with attachToParent true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoEndBinding bind(@NonNull View rootView) {
    // Always holds the ID most recently looked up, which becomes the reported ID when a check
    // fails.
    int id;
    // Seven sequential lookups; the first that returns null skips the remaining ones and goes to
    // the error path.
    missingId: {
      id = R.id.btnCoupon;
      BLTextView btnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btnPay;
      IconView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      BLTextView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      // Searched below rootView, so this nested ConstraintLayout is found separately from the
      // root.
      id = R.id.clMask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogVideoEndBinding((ConstraintLayout) rootView, btnCoupon, btnPay, btnWallet,
          clMask, llBtn, tvTips, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
