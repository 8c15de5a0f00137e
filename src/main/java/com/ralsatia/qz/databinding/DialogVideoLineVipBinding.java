/*
 * Binds the dialog_video_line_vip layout: a ConstraintLayout root with two BLTextViews, a nested
 * ConstraintLayout, a plain View, a LinearLayout, and two text views. The inflate overloads build
 * the tree and call bind. Bind resolves each of the seven children by ID, in order, before
 * constructing the holder. If any ID is absent, bind throws rather than returning partial
 * references.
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

public final class DialogVideoLineVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnBuy;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final ConstraintLayout clMask;

  /**
   * Typed as plain View, so any view kind carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  private DialogVideoLineVipBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnBuy,
      @NonNull BLTextView btnCancel, @NonNull ConstraintLayout clMask, @NonNull View line,
      @NonNull LinearLayout llBtn, @NonNull TextView tvTips, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCancel = btnCancel;
    this.clMask = clMask;
    this.line = line;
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
  public static DialogVideoLineVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the return value is the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_video_line_vip, parent, false);
    // A null parent here would fail inside addView, so callers attaching must provide one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLineVipBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw below reports whichever ID failed first.
    int id;
    // Any null result breaks out; only all seven views present lead to the constructor call.
    missingId: {
      // Button IDs here use snake_case (btn_buy, btn_cancel) while the field names are camelCase.
      id = R.id.btn_buy;
      BLTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clMask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

      // Because the lookup target type is View, only presence is checked, not the kind of view.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogVideoLineVipBinding((ConstraintLayout) rootView, btnBuy, btnCancel, clMask,
          line, llBtn, tvTips, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name of the first missing ID appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
