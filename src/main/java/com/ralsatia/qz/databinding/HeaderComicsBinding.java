/*
 * Wraps the header_comics layout in an object holding typed references to its root LinearLayout
 * and thirteen children: a Banner, a RatioLayout, nine IconView buttons and two inner LinearLayout
 * rows. Callers either inflate the layout, which always ends in bind, or call bind on a view tree
 * they already hold. bind looks up each child by id in a fixed order and builds the binding only
 * when every one is found. The first absent id aborts with a NullPointerException naming it, and
 * the fields never change after construction.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.IconView;
import com.youth.banner.Banner;

public final class HeaderComicsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, already cast to LinearLayout there; getRoot hands back this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IconView btnDaily;

  @NonNull
  public final IconView btnEnd;

  @NonNull
  public final IconView btnFree;

  @NonNull
  public final IconView btnFreeDm;

  @NonNull
  public final IconView btnTime;

  @NonNull
  public final IconView btnWh;

  @NonNull
  public final IconView btnYz;

  @NonNull
  public final IconView btnZt;

  @NonNull
  public final IconView btnZtDm;

  @NonNull
  public final LinearLayout llComics;

  @NonNull
  public final LinearLayout llDm;

  @NonNull
  public final RatioLayout ratioBanner;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HeaderComicsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull IconView btnDaily, @NonNull IconView btnEnd, @NonNull IconView btnFree,
      @NonNull IconView btnFreeDm, @NonNull IconView btnTime, @NonNull IconView btnWh,
      @NonNull IconView btnYz, @NonNull IconView btnZt, @NonNull IconView btnZtDm,
      @NonNull LinearLayout llComics, @NonNull LinearLayout llDm,
      @NonNull RatioLayout ratioBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnDaily = btnDaily;
    this.btnEnd = btnEnd;
    this.btnFree = btnFree;
    this.btnFreeDm = btnFreeDm;
    this.btnTime = btnTime;
    this.btnWh = btnWh;
    this.btnYz = btnYz;
    this.btnZt = btnZt;
    this.btnZtDm = btnZtDm;
    this.llComics = llComics;
    this.llDm = llDm;
    this.ratioBanner = ratioBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static HeaderComicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false so that attaching happens once, in the step below.
    View root = inflater.inflate(R.layout.header_comics, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing these ids, freshly inflated or
   * not; any other root type fails with ClassCastException at the cast before the constructor.
   */
  @NonNull
  public static HeaderComicsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the child that was
    // absent. Example: if btnDaily and llDm are both missing, the break at btnDaily fires first
    // and only btnDaily is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnDaily;
      IconView btnDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnDaily == null) {
        break missingId;
      }

      id = R.id.btnEnd;
      IconView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnFree;
      IconView btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.btnFreeDm;
      IconView btnFreeDm = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeDm == null) {
        break missingId;
      }

      id = R.id.btnTime;
      IconView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btnWh;
      IconView btnWh = ViewBindings.findChildViewById(rootView, id);
      if (btnWh == null) {
        break missingId;
      }

      id = R.id.btnYz;
      IconView btnYz = ViewBindings.findChildViewById(rootView, id);
      if (btnYz == null) {
        break missingId;
      }

      id = R.id.btnZt;
      IconView btnZt = ViewBindings.findChildViewById(rootView, id);
      if (btnZt == null) {
        break missingId;
      }

      id = R.id.btnZtDm;
      IconView btnZtDm = ViewBindings.findChildViewById(rootView, id);
      if (btnZtDm == null) {
        break missingId;
      }

      id = R.id.llComics;
      LinearLayout llComics = ViewBindings.findChildViewById(rootView, id);
      if (llComics == null) {
        break missingId;
      }

      id = R.id.llDm;
      LinearLayout llDm = ViewBindings.findChildViewById(rootView, id);
      if (llDm == null) {
        break missingId;
      }

      id = R.id.ratioBanner;
      RatioLayout ratioBanner = ViewBindings.findChildViewById(rootView, id);
      if (ratioBanner == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views, which keeps the @NonNull fields
      // honest.
      return new HeaderComicsBinding((LinearLayout) rootView, banner, btnDaily, btnEnd, btnFree,
          btnFreeDm, btnTime, btnWh, btnYz, btnZt, btnZtDm, llComics, llDm, ratioBanner);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
