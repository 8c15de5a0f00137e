/*
 * Binds the dialog_online layout and holds its ConstraintLayout root plus five child views,
 * including a RegexEditText, in final fields. The inflate overloads create the tree and delegate
 * to bind. Bind looks up each required child and fails fast with the name of the first one that is
 * absent. Callers reach the whole tree through getRoot, for example to set it as a dialog's
 * content.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.library_base.widget.view.RegexEditText;

public final class DialogOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btn;

  @NonNull
  public final TextView btnCz;

  @NonNull
  public final RegexEditText etCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBalance;

  private DialogOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull CommonButton btn,
      @NonNull TextView btnCz, @NonNull RegexEditText etCount, @NonNull ImageView ivClose,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnCz = btnCz;
    this.etCount = etCount;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent, so the view is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attachment is handled separately below.
    // This way bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_online, parent, false);
    // Requires a non-null parent when true; a null parent would fail inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being checked, which lets the shared error path after the block report
    // the exact missing view.
    int id;
    // Each lookup that returns null jumps past the constructor to the throw. The order of the
    // checks decides which ID is reported when several views are missing.
    missingId: {
      id = R.id.btn;
      CommonButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnCz;
      // btnCz is typed as a plain TextView, so any TextView subclass carrying this ID satisfies
      // the lookup.
      TextView btnCz = ViewBindings.findChildViewById(rootView, id);
      if (btnCz == null) {
        break missingId;
      }

      id = R.id.etCount;
      RegexEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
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

      // The cast assumes the inflated root is a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogOnlineBinding((ConstraintLayout) rootView, btn, btnCz, etCount, ivClose,
          tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type see layout mismatches here
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
