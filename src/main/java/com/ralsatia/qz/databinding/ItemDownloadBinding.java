/*
 * Wraps the item_download layout, whose root is a SwipeMenuLayout, in one object holding the root
 * and a final reference to each of its twelve child views. Both inflate methods end in bind, which
 * can also be called on a view inflated elsewhere. bind looks up every child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The constructor is
 * private and bind is its only caller, so every instance has all fields filled.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.SmartTextView;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class ItemDownloadBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; bind casts the given view to SwipeMenuLayout before
   * storing it here.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RatioLayout flRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartTextView tvClick2;

  @NonNull
  public final SmartTextView tvDuration;

  @NonNull
  public final SmartTextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemDownloadBinding(@NonNull SwipeMenuLayout rootView, @NonNull FrameLayout btnDelete,
      @NonNull Button btnPlay, @NonNull Button btnRetry, @NonNull RatioLayout flRoot,
      @NonNull ImageView ivCover, @NonNull ImageView ivVip, @NonNull LinearLayout llContent,
      @NonNull SmartTextView tvClick2, @NonNull SmartTextView tvDuration,
      @NonNull SmartTextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPlay = btnPlay;
    this.btnRetry = btnRetry;
    this.flRoot = flRoot;
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.llContent = llContent;
    this.tvClick2 = tvClick2;
    this.tvDuration = tvDuration;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the exact view given to bind, typed as SwipeMenuLayout rather than plain View.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so afterwards id
    // names the missing view. For example, if every lookup up to llContent succeeds and tvClick2
    // is null, id holds R.id.tvClick2 when the break runs.
    missingId: {
      id = R.id.btnDelete;
      // A view with this id but of another type makes the cast throw ClassCastException instead of
      // the missing-id error.
      FrameLayout btnDelete = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.flRoot;
      RatioLayout flRoot = (RatioLayout) ViewUtils.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvClick2;
      SmartTextView tvClick2 = (SmartTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvClick2 == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      SmartTextView tvDuration = (SmartTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      SmartTextView tvMoney = (SmartTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root itself must be a SwipeMenuLayout
      // or this cast throws.
      return new ItemDownloadBinding((SwipeMenuLayout) rootView, btnDelete, btnPlay, btnRetry,
          flRoot, ivCover, ivVip, llContent, tvClick2, tvDuration, tvMoney, tvName, tvStatus);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
