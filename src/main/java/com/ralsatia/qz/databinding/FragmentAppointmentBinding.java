/*
 * Gives typed access to the fragment_appointment layout: a banner, a title bar, four LinearLayout
 * entries, a FrameLayout content container and a StatusLayout, all under a LinearLayout root.
 * inflate produces the tree and bind resolves the eight children in a fixed order, stopping at the
 * first one that is absent. The private constructor runs only when all eight are found, so each
 * public field of a returned binding refers to an existing view.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar;
import com.youth.banner.Banner;

public final class FragmentAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final LinearLayout btnHk;

  @NonNull
  public final LinearLayout btnPc;

  @NonNull
  public final LinearLayout btnPt;

  @NonNull
  public final LinearLayout btnSj;

  /**
   * Bound from the XML ID frag_content, which does not match the field name, so a change to either
   * side must be mirrored in bind.
   */
  @NonNull
  public final FrameLayout fragContent;

  @NonNull
  public final StatusLayout statusLayout;

  private FragmentAppointmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TitleBar barTitle, @NonNull LinearLayout btnHk, @NonNull LinearLayout btnPc,
      @NonNull LinearLayout btnPt, @NonNull LinearLayout btnSj, @NonNull FrameLayout fragContent,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.barTitle = barTitle;
    this.btnHk = btnHk;
    this.btnPc = btnPc;
    this.btnPt = btnPt;
    this.btnSj = btnSj;
    this.fragContent = fragContent;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is kept away from the inflater so the returned view is always the layout root
    // and can be bound; attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; for example, if banner and barTitle resolve but btnHk does
      // not, id is left at R.id.btnHk, the remaining five searches are skipped and the exception
      // names that resource.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btnHk;
      LinearLayout btnHk = ViewBindings.findChildViewById(rootView, id);
      if (btnHk == null) {
        break missingId;
      }

      id = R.id.btnPc;
      LinearLayout btnPc = ViewBindings.findChildViewById(rootView, id);
      if (btnPc == null) {
        break missingId;
      }

      id = R.id.btnPt;
      LinearLayout btnPt = ViewBindings.findChildViewById(rootView, id);
      if (btnPt == null) {
        break missingId;
      }

      id = R.id.btnSj;
      LinearLayout btnSj = ViewBindings.findChildViewById(rootView, id);
      if (btnSj == null) {
        break missingId;
      }

      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // children were found.
      return new FragmentAppointmentBinding((LinearLayout) rootView, banner, barTitle, btnHk, btnPc,
          btnPt, btnSj, fragContent, statusLayout);
    }
    // getResourceName turns the integer ID into its full resource name so the message points at
    // the XML view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
