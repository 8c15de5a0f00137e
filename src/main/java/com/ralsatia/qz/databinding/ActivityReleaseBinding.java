/*
 * Exposes the activity_release layout's nineteen child views as final typed fields under a
 * LinearLayout root: setting bars, RegexEditText inputs, two RecyclerViews, a StatusLayout, a
 * CommonButton, a FrameLayout and two ImageViews. Callers go through inflate, which builds the
 * layout and hands its root to bind, or call bind directly on an existing root. bind looks up each
 * view in field order, and only when every lookup succeeds does it call the private constructor.
 * So a built instance never holds a null field, and an incomplete layout fails at once with the id
 * of the first missing view.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.SettingBar;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;
import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.library_base.widget.view.RegexEditText;

public final class ActivityReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar barCity;

  @NonNull
  public final SettingBar barTag1;

  @NonNull
  public final SettingBar barTag2;

  @NonNull
  public final RegexEditText edBase;

  @NonNull
  public final RegexEditText edContact;

  @NonNull
  public final RegexEditText edDescription;

  @NonNull
  public final RegexEditText edIntro;

  @NonNull
  public final RegexEditText edPrice;

  @NonNull
  public final RegexEditText edSpend;

  @NonNull
  public final RegexEditText edTitle;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final SettingBar photo;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final CommonButton submit;

  @NonNull
  public final SettingBar video;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoDel;

  private ActivityReleaseBinding(@NonNull LinearLayout rootView, @NonNull SettingBar barCity,
      @NonNull SettingBar barTag1, @NonNull SettingBar barTag2, @NonNull RegexEditText edBase,
      @NonNull RegexEditText edContact, @NonNull RegexEditText edDescription,
      @NonNull RegexEditText edIntro, @NonNull RegexEditText edPrice,
      @NonNull RegexEditText edSpend, @NonNull RegexEditText edTitle, @NonNull FrameLayout flVideo,
      @NonNull SettingBar photo, @NonNull RecyclerView rvCate, @NonNull RecyclerView rvPhoto,
      @NonNull StatusLayout statusLayout, @NonNull CommonButton submit, @NonNull SettingBar video,
      @NonNull ImageView videoCover, @NonNull ImageView videoDel) {
    this.rootView = rootView;
    this.barCity = barCity;
    this.barTag1 = barTag1;
    this.barTag2 = barTag2;
    this.edBase = edBase;
    this.edContact = edContact;
    this.edDescription = edDescription;
    this.edIntro = edIntro;
    this.edPrice = edPrice;
    this.edSpend = edSpend;
    this.edTitle = edTitle;
    this.flVideo = flVideo;
    this.photo = photo;
    this.rvCate = rvCate;
    this.rvPhoto = rvPhoto;
    this.statusLayout = statusLayout;
    this.submit = submit;
    this.video = video;
    this.videoCover = videoCover;
    this.videoDel = videoDel;
  }

  /**
   * Returns the same LinearLayout that bind received, so callers can set it as content or add it
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is left unattached.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of the parent; a given parent
    // still shapes the root's layout params before it is attached below.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached; attaching changes nothing about which views
    // it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so a break always leaves the failing view's id
    // behind. Lookups run from barCity down to videoDel, and the first absent view ends the
    // search.
    missingId: {
      id = R.id.barCity;
      // findChildViewById searches the root's descendants, so the root view itself never matches
      // one of these ids.
      SettingBar barCity = ViewBindings.findChildViewById(rootView, id);
      if (barCity == null) {
        break missingId;
      }

      id = R.id.barTag1;
      SettingBar barTag1 = ViewBindings.findChildViewById(rootView, id);
      if (barTag1 == null) {
        break missingId;
      }

      id = R.id.barTag2;
      SettingBar barTag2 = ViewBindings.findChildViewById(rootView, id);
      if (barTag2 == null) {
        break missingId;
      }

      id = R.id.edBase;
      RegexEditText edBase = ViewBindings.findChildViewById(rootView, id);
      if (edBase == null) {
        break missingId;
      }

      id = R.id.edContact;
      RegexEditText edContact = ViewBindings.findChildViewById(rootView, id);
      if (edContact == null) {
        break missingId;
      }

      id = R.id.edDescription;
      RegexEditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.edIntro;
      RegexEditText edIntro = ViewBindings.findChildViewById(rootView, id);
      if (edIntro == null) {
        break missingId;
      }

      id = R.id.edPrice;
      RegexEditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.edSpend;
      RegexEditText edSpend = ViewBindings.findChildViewById(rootView, id);
      if (edSpend == null) {
        break missingId;
      }

      id = R.id.edTitle;
      RegexEditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.photo;
      SettingBar photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      CommonButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // This id constant comes from the com.luck.picture.lib R class, not the app's R. The
      // layout's video view must carry that same id value for the lookup to find it.
      id = com.luck.picture.lib.R.id.video;
      SettingBar video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoCover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.videoDel;
      ImageView videoDel = ViewBindings.findChildViewById(rootView, id);
      if (videoDel == null) {
        break missingId;
      }

      // The cast needs activity_release's root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityReleaseBinding((LinearLayout) rootView, barCity, barTag1, barTag2, edBase,
          edContact, edDescription, edIntro, edPrice, edSpend, edTitle, flVideo, photo, rvCate,
          rvPhoto, statusLayout, submit, video, videoCover, videoDel);
    }
    // getResourceName gives the id in package:type/entry form. For example, if only rvPhoto is
    // missing, the message ends with the package name followed by ":id/rvPhoto".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view at binding time, rather than later when a
    // caller touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
