/*
 * Binds the dialog_pay layout and gives typed access to its ConstraintLayout root and eight child
 * views: a close image, text views, a CommonButton, a RelativeLayout, and a RecyclerView. Inflate
 * produces the tree and hands it to bind. Bind checks the children one by one in declaration order
 * before building the immutable holder. If any child is missing, bind throws instead of returning
 * a partial binding.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;

public final class DialogPayBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, while the children are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView online;

  @NonNull
  public final CommonButton pay;

  /**
   * Looked up through the rl_price resource ID, so the field name differs from the ID name.
   */
  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView online, @NonNull CommonButton pay, @NonNull RelativeLayout rlPrice,
      @NonNull RecyclerView rv, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.online = online;
    this.pay = pay;
    this.rlPrice = rlPrice;
    this.rv = rv;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself, so bind always
    // receives the ConstraintLayout and never the parent.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    // The caller must pass a non-null parent when asking to attach, since addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a check fails it still holds the failing ID for the
    // error below.
    int id;
    // Eight lookups run in sequence; the first null breaks to the throw, so later views are not
    // searched once one is missing.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.pay;
      CommonButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      // Uses the snake_case ID rl_price; renaming it in the layout would break this lookup.
      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new DialogPayBinding((ConstraintLayout) rootView, btnClose, online, pay, rlPrice, rv,
          tvNum, tvPrice, tvTips);
    }
    // Resolves the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
