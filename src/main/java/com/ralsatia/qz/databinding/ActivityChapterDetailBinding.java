/*
 * Wraps the inflated activity_chapter_detail layout and exposes fourteen of its views as fields
 * for the reader screen. The inflate overloads inflate the layout, add it to a parent if asked,
 * and pass the root to bind. bind looks up each view by id in a fixed order. It either builds the
 * binding or throws on the first view that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;
import com.ralsatia.library_base.widget.view.IconView;
import com.ralsatia.qz.witdget.ComicsRecyclerView;

/** Binds activity_chapter_detail (the reader): the page list under a header and a bottom bar, the side menu, the night mask. */
public final class ActivityChapterDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the root it receives to
   * FrameLayout, so a layout with a different root class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final IconView iconCollect;

  @NonNull
  public final IconView iconComment;

  @NonNull
  public final IconView iconOnline;

  @NonNull
  public final IconView iconShare;

  @NonNull
  public final IconView iconStyle;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Typed as a plain View, so any view class with the mask id in the layout satisfies bind.
   */
  @NonNull
  public final View mask;

  /**
   * Typed as ComicsRecyclerView, so the layout's rv element must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ComicsRecyclerView rv;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvNext;

  /**
   * Only stores references; bind has already checked that each one is non-null, which is what
   * makes the NonNull annotations hold.
   */
  private ActivityChapterDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clBottom, @NonNull FrameLayout flHeader, @NonNull IconView iconCollect, @NonNull IconView iconComment, @NonNull IconView iconOnline, @NonNull IconView iconShare, @NonNull IconView iconStyle, @NonNull LinearLayout llMenu, @NonNull View mask, @NonNull ComicsRecyclerView rv, @NonNull StatusLayout statusLayout, @NonNull TextView tvForward, @NonNull TextView tvMenu, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flHeader = flHeader;
    this.iconCollect = iconCollect;
    this.iconComment = iconComment;
    this.iconOnline = iconOnline;
    this.iconShare = iconShare;
    this.iconStyle = iconStyle;
    this.llMenu = llMenu;
    this.mask = mask;
    this.rv = rv;
    this.statusLayout = statusLayout;
    this.tvForward = tvForward;
    this.tvMenu = tvMenu;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot false lets the parent supply layout parameters without attaching the view;
    // attaching then happens through addView, which needs a non-null parent when attachToRoot is
    // true.
    View root = inflater.inflate(R.layout.activity_chapter_detail, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first missing view
    // in this order; with both llMenu and tvNext absent, the message names llMenu.
    missingId: {
      id = R.id.clBottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iconCollect;
      IconView iconCollect = ViewBindings.findChildViewById(rootView, id);
      if (iconCollect == null) {
        break missingId;
      }

      id = R.id.iconComment;
      IconView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.iconOnline;
      IconView iconOnline = ViewBindings.findChildViewById(rootView, id);
      if (iconOnline == null) {
        break missingId;
      }

      id = R.id.iconShare;
      IconView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.iconStyle;
      IconView iconStyle = ViewBindings.findChildViewById(rootView, id);
      if (iconStyle == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rv;
      ComicsRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvForward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two views of the same
      // class, such as iconCollect and iconComment or tvForward and tvNext, still compiles but
      // wires up the wrong views.
      return new ActivityChapterDetailBinding((FrameLayout) rootView, clBottom, flHeader, iconCollect, iconComment, iconOnline, iconShare, iconStyle, llMenu, mask, rv, statusLayout, tvForward, tvMenu, tvNext);
    }
    // Reached only through a break; the id's resource name makes the exception message point at
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
