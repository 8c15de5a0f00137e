/*
 * Binds the activity_find layout: a LinearLayout root holding four SettingBar views and an inner
 * LinearLayout. Both inflate paths return via bind, which looks up bar_email, bar_menu,
 * bar_online, bar_phone and ll1 in that order. bind either builds a binding with all five or
 * throws, naming the first one not found.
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
import com.ralsatia.library_base.widget.layout.SettingBar;

public final class ActivityFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar barEmail;

  @NonNull
  public final SettingBar barMenu;

  @NonNull
  public final SettingBar barOnline;

  @NonNull
  public final SettingBar barPhone;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Receives the five verified children and the root; it performs no checks of its own.
   */
  private ActivityFindBinding(@NonNull LinearLayout rootView, @NonNull SettingBar barEmail,
      @NonNull SettingBar barMenu, @NonNull SettingBar barOnline, @NonNull SettingBar barPhone,
      @NonNull LinearLayout ll1) {
    this.rootView = rootView;
    this.barEmail = barEmail;
    this.barMenu = barMenu;
    this.barOnline = barOnline;
    this.barPhone = barPhone;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which is what bind
    // expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_find, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so after a break it holds the first missing view's ID.
    int id;
    missingId: {
      // The four SettingBar lookups run before ll1. For example, if bar_online and ll1 are both
      // missing, only bar_online is reported.
      id = R.id.bar_email;
      SettingBar barEmail = ViewBindings.findChildViewById(rootView, id);
      if (barEmail == null) {
        break missingId;
      }

      id = R.id.bar_menu;
      SettingBar barMenu = ViewBindings.findChildViewById(rootView, id);
      if (barMenu == null) {
        break missingId;
      }

      id = R.id.bar_online;
      SettingBar barOnline = ViewBindings.findChildViewById(rootView, id);
      if (barOnline == null) {
        break missingId;
      }

      id = R.id.bar_phone;
      SettingBar barPhone = ViewBindings.findChildViewById(rootView, id);
      if (barPhone == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; only then is the root cast.
      return new ActivityFindBinding((LinearLayout) rootView, barEmail, barMenu, barOnline,
          barPhone, ll1);
    }
    // Converts the stored ID to its resource name, such as one ending in id/bar_phone, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
