/*
 * Binds the fragment_me layout. Its root is a SmartRefreshLayout holding a header
 * ConstraintLayout, two CommonButtons, images, five LinearLayouts, a ProgressBar, fifteen
 * SettingBar rows, and several text and icon views. The inflate overloads create the layout from
 * R.layout.fragment_me and pass it to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up thirty-six children by id, one after another, and gives up at the first
 * one that is absent by throwing a NullPointerException with that id's resource name. On success
 * every public field holds a non-null view, and swipeLayout is the root itself.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.SettingBar;
import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.library_base.widget.view.IconView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fragment me布局的视图绑定类。
 *
 * <p>该类为指定布局文件提供类型安全的引用。
 *
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in swipeLayout. bind obtains it by casting the passed
   * view, so the layout's root must be a SmartRefreshLayout or bind throws ClassCastException.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CommonButton btnCopy;

  @NonNull
  public final CommonButton btnShare;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llTItle;

  @NonNull
  public final ProgressBar progress;

  /**
   * The fifteen SettingBar fields are filled in bind in the order stb_account through stb_update.
   * That order decides which id the error names when several of them are missing.
   */
  @NonNull
  public final SettingBar stbAccount;

  @NonNull
  public final SettingBar stbAppstore;

  @NonNull
  public final SettingBar stbBalance;

  @NonNull
  public final SettingBar stbBuy;

  @NonNull
  public final SettingBar stbCollect;

  @NonNull
  public final SettingBar stbDd;

  @NonNull
  public final SettingBar stbDownload;

  @NonNull
  public final SettingBar stbFk;

  @NonNull
  public final SettingBar stbGroup;

  @NonNull
  public final SettingBar stbHistory;

  @NonNull
  public final SettingBar stbJf;

  @NonNull
  public final SettingBar stbOnline;

  @NonNull
  public final SettingBar stbParent;

  @NonNull
  public final SettingBar stbReserve;

  @NonNull
  public final SettingBar stbUpdate;

  /**
   * Not a child view: bind assigns the root itself here, so swipeLayout and getRoot() return the
   * same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvEmail;

  /**
   * Typed IconView, as is tvName, so the layout must declare these two ids on IconView instances;
   * a plain TextView under either id fails the cast in bind.
   */
  @NonNull
  public final IconView tvGroup;

  @NonNull
  public final IconView tvName;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvVip;

  /**
   * This takes 38 views, the root plus 37 fields, in field order. Fifteen SettingBar, five
   * LinearLayout, five ImageView and five TextView parameters share types, so swapping two of them
   * still compiles and silently binds the wrong view.
   */
  private FragmentMeBinding(@NonNull SmartRefreshLayout rootView, @NonNull CommonButton btnCopy,
      @NonNull CommonButton btnShare, @NonNull ImageView btnVip,
      @NonNull ConstraintLayout header, @NonNull ImageView imageView3, @NonNull ImageView ivAd,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivSettings, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout llTItle, @NonNull ProgressBar progress, @NonNull SettingBar stbAccount,
      @NonNull SettingBar stbAppstore, @NonNull SettingBar stbBalance, @NonNull SettingBar stbBuy,
      @NonNull SettingBar stbCollect, @NonNull SettingBar stbDd, @NonNull SettingBar stbDownload,
      @NonNull SettingBar stbFk, @NonNull SettingBar stbGroup, @NonNull SettingBar stbHistory,
      @NonNull SettingBar stbJf, @NonNull SettingBar stbOnline, @NonNull SettingBar stbParent,
      @NonNull SettingBar stbReserve, @NonNull SettingBar stbUpdate,
      @NonNull SmartRefreshLayout swipeLayout,
      @NonNull TextView tvEmail, @NonNull IconView tvGroup, @NonNull IconView tvName,
      @NonNull TextView tvPro, @NonNull TextView tvShare, @NonNull TextView tvShareCode,
      @NonNull TextView tvVip) {
    // Stores each argument unchanged, with no null checks. bind is the only caller in the class
    // and has already rejected every missing view before calling.
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.btnVip = btnVip;
    this.header = header;
    this.imageView3 = imageView3;
    this.ivAd = ivAd;
    this.ivAvatar = ivAvatar;
    this.ivSettings = ivSettings;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llTItle = llTItle;
    this.progress = progress;
    this.stbAccount = stbAccount;
    this.stbAppstore = stbAppstore;
    this.stbBalance = stbBalance;
    this.stbBuy = stbBuy;
    this.stbCollect = stbCollect;
    this.stbDd = stbDd;
    this.stbDownload = stbDownload;
    this.stbFk = stbFk;
    this.stbGroup = stbGroup;
    this.stbHistory = stbHistory;
    this.stbJf = stbJf;
    this.stbOnline = stbOnline;
    this.stbParent = stbParent;
    this.stbReserve = stbReserve;
    this.stbUpdate = stbUpdate;
    this.swipeLayout = swipeLayout;
    this.tvEmail = tvEmail;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvPro = tvPro;
    this.tvShare = tvShare;
    this.tvShareCode = tvShareCode;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root that bind captured, the same object as swipeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so the root gets matching layout params; the inflater itself never
    // attaches it.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first of thirty-six lookups. Each one sets id before searching, so a break
      // leaves the failing id in place for the message below.
      id = R.id.btnCopy;
      CommonButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      CommonButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnVip;
      ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      // header is searched under the root, not taken from it. A view with this id of another class
      // fails at this assignment with ClassCastException, not at the null check.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.llTItle;
      LinearLayout llTItle = ViewBindings.findChildViewById(rootView, id);
      if (llTItle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Start of the SettingBar lookups. If, say, stb_buy and stb_jf are both absent, checking
      // stops at stb_buy and only that id is reported; stb_jf is never searched.
      id = R.id.stb_account;
      SettingBar stbAccount = ViewBindings.findChildViewById(rootView, id);
      if (stbAccount == null) {
        break missingId;
      }

      id = R.id.stb_appstore;
      SettingBar stbAppstore = ViewBindings.findChildViewById(rootView, id);
      if (stbAppstore == null) {
        break missingId;
      }

      id = R.id.stb_balance;
      SettingBar stbBalance = ViewBindings.findChildViewById(rootView, id);
      if (stbBalance == null) {
        break missingId;
      }

      id = R.id.stb_buy;
      SettingBar stbBuy = ViewBindings.findChildViewById(rootView, id);
      if (stbBuy == null) {
        break missingId;
      }

      id = R.id.stb_collect;
      SettingBar stbCollect = ViewBindings.findChildViewById(rootView, id);
      if (stbCollect == null) {
        break missingId;
      }

      id = R.id.stb_dd;
      SettingBar stbDd = ViewBindings.findChildViewById(rootView, id);
      if (stbDd == null) {
        break missingId;
      }

      id = R.id.stb_download;
      SettingBar stbDownload = ViewBindings.findChildViewById(rootView, id);
      if (stbDownload == null) {
        break missingId;
      }

      id = R.id.stb_fk;
      SettingBar stbFk = ViewBindings.findChildViewById(rootView, id);
      if (stbFk == null) {
        break missingId;
      }

      id = R.id.stb_group;
      SettingBar stbGroup = ViewBindings.findChildViewById(rootView, id);
      if (stbGroup == null) {
        break missingId;
      }

      id = R.id.stb_history;
      SettingBar stbHistory = ViewBindings.findChildViewById(rootView, id);
      if (stbHistory == null) {
        break missingId;
      }

      id = R.id.stb_jf;
      SettingBar stbJf = ViewBindings.findChildViewById(rootView, id);
      if (stbJf == null) {
        break missingId;
      }

      id = R.id.stb_online;
      SettingBar stbOnline = ViewBindings.findChildViewById(rootView, id);
      if (stbOnline == null) {
        break missingId;
      }

      id = R.id.stb_parent;
      SettingBar stbParent = ViewBindings.findChildViewById(rootView, id);
      if (stbParent == null) {
        break missingId;
      }

      id = R.id.stb_reserve;
      SettingBar stbReserve = ViewBindings.findChildViewById(rootView, id);
      if (stbReserve == null) {
        break missingId;
      }

      id = R.id.stb_update;
      SettingBar stbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (stbUpdate == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so it never causes the missing-view
      // path. It is cast here and again as the first constructor argument.
      SmartRefreshLayout swipeLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      // The generic lookup casts to IconView at this assignment, so a view of another class under
      // R.id.tvGroup throws ClassCastException here.
      IconView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvName;
      IconView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareCode;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      // Last lookup; once tvVip is found, all thirty-six children are non-null and the constructor
      // call below runs.
      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. The
      // first argument and swipeLayout are the same root object.
      return new FragmentMeBinding((SmartRefreshLayout) rootView, btnCopy, btnShare, btnVip, header,
          imageView3, ivAd, ivAvatar, ivSettings, ll1, ll2, ll3, ll4, llTItle, progress, stbAccount,
          stbAppstore, stbBalance, stbBuy, stbCollect, stbDd, stbDownload, stbFk, stbGroup,
          stbHistory, stbJf, stbOnline, stbParent, stbReserve, stbUpdate, swipeLayout, tvEmail, tvGroup, tvName,
          tvPro, tvShare, tvShareCode, tvVip);
    }
    // For example, if every view is present except tvShare and tvVip, the break at tvShare leaves
    // R.id.tvShare in id, and the message ends with a name of the form package:id/tvShare.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a layout that lacks a required id never yields a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
