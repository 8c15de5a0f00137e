/*
 * Binds the VIP fragment layout, whose root is a LinearLayout. The inflate methods build the tree
 * from R.layout.fragment_vip and pass the root to bind. bind looks up twenty-five descendants by
 * id, in a fixed order, and hands them to the private constructor, which stores each in a final
 * field. Layout-only helpers such as the Group and the three Guidelines are looked up and required
 * exactly like visible widgets. A binding is never returned with a missing view; bind throws
 * instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;
import com.youth.banner.Banner;

/**
 * Use the {@link #inflate} factory methods to instantiate {@link FragmentVipBinding} objects.
 */
public final class FragmentVipBinding implements ViewBinding {
  /**
   * Outermost LinearLayout. It is only exposed through getRoot, and it is the object a caller
   * attaches or returns as the fragment's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonButton btnExchange;

  @NonNull
  public final CommonButton btnPay;

  /**
   * Setting visibility on a ConstraintLayout Group changes the views it references together, so
   * this field is the handle for toggling that set as one unit.
   */
  @NonNull
  public final Group group;

  /**
   * Guidelines only position other views and draw nothing. Removing any of the three from the
   * layout still makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * 小时
   */
  @NonNull
  public final TextView hh;

  @NonNull
  public final ImageView ivBg;

  /**
   * Despite its id name, this view's type is ConstraintLayout. The field keeps the id's name as it
   * stands.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout llHighVipRights;

  @NonNull
  public final LinearLayout llServiceOnline;

  @NonNull
  public final LinearLayout llVipRights;

  /**
   * 分钟
   */
  @NonNull
  public final TextView mm;

  @NonNull
  public final NestedScrollView nsvVip;

  /**
   * 联系客服
   */
  @NonNull
  public final TextView online;

  /**
   * 支付方式
   */
  @NonNull
  public final TextView payLabel;

  /**
   * 高级版本特权
   */
  @NonNull
  public final RecyclerView rvHighVipRights;

  /**
   * 支付方式
   */
  @NonNull
  public final RecyclerView rvPayTypes;

  /**
   * VIP特权
   */
  @NonNull
  public final RecyclerView rvVipRights;

  /**
   * 秒
   */
  @NonNull
  public final TextView sec;

  @NonNull
  public final ImageView timerBg;

  /**
   * VIP特权描述
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvVipTips;

  /**
   * Typed as plain View, so a caller needs a cast to use any widget-specific method.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after confirming each of the twenty-five views is non-null. The
   * assignments below copy references and do not alter the views.
   */
  private FragmentVipBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CommonButton btnExchange, @NonNull CommonButton btnPay, @NonNull Group group,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView hh, @NonNull ImageView ivBg, @NonNull ConstraintLayout linearLayout2,
      @NonNull LinearLayout llHighVipRights, @NonNull LinearLayout llServiceOnline,
      @NonNull LinearLayout llVipRights, @NonNull TextView mm, @NonNull NestedScrollView nsvVip,
      @NonNull TextView online, @NonNull TextView payLabel, @NonNull RecyclerView rvHighVipRights,
      @NonNull RecyclerView rvPayTypes, @NonNull RecyclerView rvVipRights, @NonNull TextView sec,
      @NonNull ImageView timerBg, @NonNull TextView tvDesc, @NonNull TextView tvVipTips,
      @NonNull View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnExchange = btnExchange;
    this.btnPay = btnPay;
    this.group = group;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.hh = hh;
    this.ivBg = ivBg;
    this.linearLayout2 = linearLayout2;
    this.llHighVipRights = llHighVipRights;
    this.llServiceOnline = llServiceOnline;
    this.llVipRights = llVipRights;
    this.mm = mm;
    this.nsvVip = nsvVip;
    this.online = online;
    this.payLabel = payLabel;
    this.rvHighVipRights = rvHighVipRights;
    this.rvPayTypes = rvPayTypes;
    this.rvVipRights = rvVipRights;
    this.sec = sec;
    this.timerBg = timerBg;
    this.tvDesc = tvDesc;
    this.tvVipTips = tvVipTips;
    this.view = view;
  }

  /**
   * Returns the LinearLayout given to bind, with the narrowed type, so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent. The root's layout_ attributes therefore have no
    // parent to resolve against until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. The parent only supplies layout params for the root,
    // and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      // The root is added only when attachToParent is true. bind runs in both cases and sees the
      // same tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup attempted, so after a break it names the view that was
    // absent.
    int id;
    // Lookups run top to bottom and stop at the first missing id. Ids after it are not checked, so
    // the exception reports only one absent view per call.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      CommonButton btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      CommonButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline ids are searched below rootView like any other view, so a renamed or deleted
      // guideline in the layout breaks binding.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.hh;
      TextView hh = ViewBindings.findChildViewById(rootView, id);
      if (hh == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_highVipRights;
      LinearLayout llHighVipRights = ViewBindings.findChildViewById(rootView, id);
      if (llHighVipRights == null) {
        break missingId;
      }

      id = R.id.ll_serviceOnline;
      LinearLayout llServiceOnline = ViewBindings.findChildViewById(rootView, id);
      if (llServiceOnline == null) {
        break missingId;
      }

      id = R.id.ll_vipRights;
      LinearLayout llVipRights = ViewBindings.findChildViewById(rootView, id);
      if (llVipRights == null) {
        break missingId;
      }

      id = R.id.mm;
      TextView mm = ViewBindings.findChildViewById(rootView, id);
      if (mm == null) {
        break missingId;
      }

      id = R.id.nsv_vip;
      NestedScrollView nsvVip = ViewBindings.findChildViewById(rootView, id);
      if (nsvVip == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.pay_label;
      TextView payLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.rv_highVipRights;
      RecyclerView rvHighVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rvHighVipRights == null) {
        break missingId;
      }

      id = R.id.rv_payTypes;
      RecyclerView rvPayTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPayTypes == null) {
        break missingId;
      }

      id = R.id.rv_vipRights;
      RecyclerView rvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRights == null) {
        break missingId;
      }

      id = R.id.sec;
      TextView sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.timer_bg;
      ImageView timerBg = ViewBindings.findChildViewById(rootView, id);
      if (timerBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_vipTips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.view;
      // findChildViewById returns whatever type the variable declares, so no cast is needed. A
      // view with a different class under the same id would fail with ClassCastException.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Passing a tree with another root type
      // throws ClassCastException even when every child exists.
      return new FragmentVipBinding((LinearLayout) rootView, banner, btnExchange, btnPay, group,
          guideline, guideline2, guideline3, hh, ivBg, linearLayout2, llHighVipRights,
          llServiceOnline, llVipRights, mm, nsvVip, online, payLabel, rvHighVipRights, rvPayTypes,
          rvVipRights, sec, timerBg, tvDesc, tvVipTips, view);
    }
    // getResourceName yields package:id/entry. For example, if only tv_desc is absent, every
    // lookup before it succeeds, id holds R.id.tv_desc, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
