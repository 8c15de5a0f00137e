/*
 * Holds typed references to the views of the activity_video_detail layout, whose root is a
 * StatusLayout. Both inflate methods end in bind, which can also be called on a view inflated
 * elsewhere. bind resolves twenty-one child views by id in a fixed order and takes statusLayout
 * from the root itself. It constructs the instance only once every lookup has succeeded, and
 * otherwise throws with the name of the first id it could not find. All fields are final and are
 * set once in the private constructor.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;
import com.ralsatia.library_base.widget.view.IconView;
import com.ralsatia.library_player.FullPlayerView;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * The same object as the public statusLayout field, since bind passes the root view for both.
   */
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final BLLinearLayout btn2;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnReplay;

  @NonNull
  public final BLTextView btnType;

  /**
   * A ConstraintLayout Group is a helper, not a container; changing its visibility changes every
   * view it references. It is still looked up and required like the other views.
   */
  @NonNull
  public final Group csDownload;

  @NonNull
  public final ProgressBar downloadBar;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final ConstraintLayout flTab;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FullPlayerView fullPlayer;

  /**
   * A ConstraintLayout guideline only positions other views and draws nothing, but bind still
   * requires it, so removing its id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind sets it to the root view, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final Group tabGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final BLTextView tvLine;

  @NonNull
  public final IconView tvPrice2;

  @NonNull
  public final TextView tvRateTips;

  @NonNull
  public final TextView tvYJ;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Takes the root twice, as rootView and as statusLayout; when called from bind both arguments
   * are the same object.
   */
  private ActivityVideoDetailBinding(@NonNull StatusLayout rootView,
      @NonNull BLLinearLayout btn2, @NonNull ImageView btnCancel, @NonNull TextView btnReplay,
      @NonNull BLTextView btnType, @NonNull Group csDownload, @NonNull ProgressBar downloadBar,
      @NonNull FrameLayout flMask, @NonNull ConstraintLayout flTab, @NonNull FrameLayout flVideo,
      @NonNull FullPlayerView fullPlayer, @NonNull Guideline guideline,
      @NonNull ImageView imgDownload, @NonNull ImageView ivBack,
      @NonNull StatusLayout statusLayout, @NonNull Group tabGroup, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDownloadTitle, @NonNull BLTextView tvLine, @NonNull IconView tvPrice2,
      @NonNull TextView tvRateTips, @NonNull TextView tvYJ, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.btnCancel = btnCancel;
    this.btnReplay = btnReplay;
    this.btnType = btnType;
    this.csDownload = csDownload;
    this.downloadBar = downloadBar;
    this.flMask = flMask;
    this.flTab = flTab;
    this.flVideo = flVideo;
    this.fullPlayer = fullPlayer;
    this.guideline = guideline;
    this.imgDownload = imgDownload;
    this.ivBack = ivBack;
    this.statusLayout = statusLayout;
    this.tabGroup = tabGroup;
    this.tabLayout = tabLayout;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvLine = tvLine;
    this.tvPrice2 = tvPrice2;
    this.tvRateTips = tvRateTips;
    this.tvYJ = tvYJ;
    this.vp = vp;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the layout params declared on the layout's root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; that root is
    // what bind and getRoot work with even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failing view; if btn2
      // and btn_cancel are found but btnReplay is not, id holds R.id.btnReplay at the throw.
      id = R.id.btn2;
      BLLinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReplay;
      TextView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btnType;
      BLTextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.cs_download;
      Group csDownload = ViewBindings.findChildViewById(rootView, id);
      if (csDownload == null) {
        break missingId;
      }

      id = R.id.downloadBar;
      ProgressBar downloadBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadBar == null) {
        break missingId;
      }

      id = R.id.flMask;
      FrameLayout flMask = ViewBindings.findChildViewById(rootView, id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.flTab;
      ConstraintLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.fullPlayer;
      FullPlayerView fullPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so statusLayout needs no null check. A root that
      // is not a StatusLayout throws ClassCastException here, after the thirteen lookups above
      // have passed and before tabGroup is looked up.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.tabGroup;
      Group tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      TextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tvLine;
      BLTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      IconView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvRateTips;
      TextView tvRateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTips == null) {
        break missingId;
      }

      id = R.id.tvYJ;
      TextView tvYJ = ViewBindings.findChildViewById(rootView, id);
      if (tvYJ == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This cast repeats the one made for statusLayout, so it cannot fail once that one has
      // passed.
      return new ActivityVideoDetailBinding((StatusLayout) rootView, btn2, btnCancel, btnReplay,
          btnType, csDownload, downloadBar, flMask, flTab, flVideo, fullPlayer, guideline,
          imgDownload, ivBack, statusLayout, tabGroup, tabLayout, tvDownloadTitle, tvLine,
          tvPrice2, tvRateTips, tvYJ, vp);
    }
    // Converts the id left by the block into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
