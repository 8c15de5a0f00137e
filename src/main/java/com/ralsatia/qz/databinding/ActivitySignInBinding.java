/*
 * Binds the sign-in layout: a FrameLayout root and sixteen views under it, among them three
 * RecyclerView lists, a SignProgress view, a TextSwitcher and BLFrameLayout and BLLinearLayout
 * containers. inflate turns the layout resource into views and passes the root to bind. bind
 * resolves every child by id, in the same order as the fields, and constructs the binding only
 * once all sixteen are non-null; otherwise it throws with the name of the first missing id. Each
 * field is final, so a binding always points at the views of the one tree it was built from, and
 * inflating again gives a new, separate set.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.witdget.SignProgress;

import viewbinding.ViewBinding;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The layout's own top view, returned by getRoot; it is the view passed to bind, not the inner
   * LinearLayout kept in the field named root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLFrameLayout btnSign;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final BLLinearLayout llNum;

  @NonNull
  public final LinearLayout llSign;

  /**
   * An inner LinearLayout whose id is R.id.root; it is found under rootView and is a different
   * view from it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvJp;

  @NonNull
  public final TextView signPoints;

  @NonNull
  public final SignProgress signprogress;

  @NonNull
  public final TextSwitcher tsTips;

  @NonNull
  public final TextView tvHasSign;

  @NonNull
  public final TextView tvLj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ActivitySignInBinding(@NonNull FrameLayout rootView, @NonNull BLFrameLayout btnSign,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llNotice, @NonNull BLLinearLayout llNum,
      @NonNull LinearLayout llSign, @NonNull LinearLayout root, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvJp, @NonNull TextView signPoints,
      @NonNull SignProgress signprogress, @NonNull TextSwitcher tsTips, @NonNull TextView tvHasSign,
      @NonNull TextView tvLj, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.ivAvatar = ivAvatar;
    this.llNotice = llNotice;
    this.llNum = llNum;
    this.llSign = llSign;
    this.root = root;
    this.rvCalendar = rvCalendar;
    this.rvGoods = rvGoods;
    this.rvJp = rvJp;
    this.signPoints = signPoints;
    this.signprogress = signprogress;
    this.tsTips = tsTips;
    this.tvHasSign = tvHasSign;
    this.tvLj = tvLj;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters be built for that container, while the
    // false flag keeps the returned view the layout's root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The first missing view jumps out of the block to the error below.
    int id;
    // All sixteen lookups run before anything is built, so a missing view near the end, such as
    // tvNum, still discards every earlier find; only the one id that stopped the block is
    // reported.
    missingId: {
      id = R.id.btn_sign;
      BLFrameLayout btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llNum;
      BLLinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_jp;
      RecyclerView rvJp = ViewBindings.findChildViewById(rootView, id);
      if (rvJp == null) {
        break missingId;
      }

      id = R.id.sign_points;
      TextView signPoints = ViewBindings.findChildViewById(rootView, id);
      if (signPoints == null) {
        break missingId;
      }

      id = R.id.signprogress;
      SignProgress signprogress = ViewBindings.findChildViewById(rootView, id);
      if (signprogress == null) {
        break missingId;
      }

      id = R.id.tsTips;
      TextSwitcher tsTips = ViewBindings.findChildViewById(rootView, id);
      if (tsTips == null) {
        break missingId;
      }

      id = R.id.tv_has_sign;
      TextView tvHasSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHasSign == null) {
        break missingId;
      }

      id = R.id.tv_lj;
      TextView tvLj = ViewBindings.findChildViewById(rootView, id);
      if (tvLj == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, the type of this layout's top view; a view
      // from another layout fails here or at one of the lookups.
      return new ActivitySignInBinding((FrameLayout) rootView, btnSign, ivAvatar, llNotice, llNum,
          llSign, root, rvCalendar, rvGoods, rvJp, signPoints, signprogress, tsTips, tvHasSign,
          tvLj, tvName, tvNum);
    }
    // getResourceName turns the numeric id still held in id into a package:type/entry name, so the
    // message says which view was missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
