/*
 * Binds the tx layout: a LinearLayout root and fourteen views under it, including four
 * RegexEditText input fields, a CommonButton, a FrameLayout and eight TextView. inflate creates
 * the view tree from the layout resource and passes its root to bind, which checks each of the
 * fourteen ids in turn and constructs the binding only when all are found. Every field is final
 * and non-null once built, so code holding a binding can use any view directly without null
 * checks. A missing view is reported instead as a NullPointerException naming its resource.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.library_base.widget.view.RegexEditText;

import viewbinding.ViewBinding;

public final class ActivityTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton btn;

  /**
   * Typed as TextView, not CommonButton like btn, so only TextView members are reachable through
   * this field.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnOnline;

  @NonNull
  public final RegexEditText edAccount;

  @NonNull
  public final RegexEditText edBank;

  @NonNull
  public final RegexEditText edName;

  @NonNull
  public final RegexEditText edNum;

  @NonNull
  public final FrameLayout flEd;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvDep;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so an instance exists only after bind has checked every argument for null.
   */
  private ActivityTxBinding(@NonNull LinearLayout rootView, @NonNull CommonButton btn,
      @NonNull TextView btnAll, @NonNull TextView btnOnline, @NonNull RegexEditText edAccount,
      @NonNull RegexEditText edBank, @NonNull RegexEditText edName, @NonNull RegexEditText edNum,
      @NonNull FrameLayout flEd, @NonNull TextView tvBalance, @NonNull TextView tvCard,
      @NonNull TextView tvDep, @NonNull TextView tvName, @NonNull TextView tvTag,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnAll = btnAll;
    this.btnOnline = btnOnline;
    this.edAccount = edAccount;
    this.edBank = edBank;
    this.edName = edName;
    this.edNum = edNum;
    this.flEd = flEd;
    this.tvBalance = tvBalance;
    this.tvCard = tvCard;
    this.tvDep = tvDep;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root's layout parameters are not
    // set from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tx, parent, false);
    // With the flag true the parent must be non-null, since addView is called on it. The root is
    // added here so that the view passed to bind is the layout's root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxBinding bind(@NonNull View rootView) {
    // The first missing view jumps out of the block to the error below.
    int id;
    // The fourteen lookups run in field order; if edBank and tvTips were both absent, the block
    // exits at edBank, the fifth lookup, and tvTips is never searched.
    missingId: {
      id = R.id.btn;
      CommonButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnAll;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      TextView btnOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.edAccount;
      RegexEditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.edBank;
      RegexEditText edBank = ViewBindings.findChildViewById(rootView, id);
      if (edBank == null) {
        break missingId;
      }

      id = R.id.edName;
      RegexEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edNum;
      RegexEditText edNum = ViewBindings.findChildViewById(rootView, id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.flEd;
      FrameLayout flEd = ViewBindings.findChildViewById(rootView, id);
      if (flEd == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvDep;
      TextView tvDep = ViewBindings.findChildViewById(rootView, id);
      if (tvDep == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's LinearLayout root; the fourteen found views
      // are passed in the same order as the constructor's parameters.
      return new ActivityTxBinding((LinearLayout) rootView, btn, btnAll, btnOnline, edAccount,
          edBank, edName, edNum, flEd, tvBalance, tvCard, tvDep, tvName, tvTag, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
