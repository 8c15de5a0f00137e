/*
 * Holds the settings layout's root LinearLayout, four SettingBar views and one inner LinearLayout
 * found under it, as typed final fields. Instances come only from bind, either called directly on
 * a root that is already inflated or reached through inflate, which inflates the layout and passes
 * its root on. bind looks each view up in a fixed order and throws on the first one it cannot
 * find, so a returned object never has a null field.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.SettingBar;

import viewbinding.ViewBinding;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar barAccountManager;

  @NonNull
  public final SettingBar barClearCache;

  @NonNull
  public final SettingBar barUserHead;

  @NonNull
  public final SettingBar barUserMsg;

  @NonNull
  public final LinearLayout ll1;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barAccountManager, @NonNull SettingBar barClearCache,
      @NonNull SettingBar barUserHead, @NonNull SettingBar barUserMsg,
      @NonNull LinearLayout ll1) {
    this.rootView = rootView;
    this.barAccountManager = barAccountManager;
    this.barClearCache = barClearCache;
    this.barUserHead = barUserHead;
    this.barUserMsg = barUserMsg;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here and done by hand below because LayoutInflater returns the
    // parent, not the new view, when it attaches, and bind needs the layout's root. Passing the
    // parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The first missing view jumps out of the block to the error below.
    int id;
    missingId: {
      id = R.id.bar_accountManager;
      SettingBar barAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (barAccountManager == null) {
        break missingId;
      }

      id = R.id.bar_clearCache;
      SettingBar barClearCache = ViewBindings.findChildViewById(rootView, id);
      if (barClearCache == null) {
        break missingId;
      }

      id = R.id.bar_userHead;
      SettingBar barUserHead = ViewBindings.findChildViewById(rootView, id);
      if (barUserHead == null) {
        break missingId;
      }

      id = R.id.bar_userMsg;
      SettingBar barUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (barUserMsg == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's own root LinearLayout; another view type throws
      // ClassCastException here even when every id was found.
      return new ActivitySettingsBinding((LinearLayout) rootView, barAccountManager,
          barClearCache, barUserHead, barUserMsg, ll1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
