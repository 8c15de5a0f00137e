/*
 * Binds the activity_account_manager layout, exposing three SettingBar rows and a LinearLayout
 * named ll1 beneath its LinearLayout root. Inflation and binding are split, so the same bind can
 * wrap a view from either inflate overload or one created elsewhere. bind checks the four ids in
 * turn and returns a binding only when all of them resolve.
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

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar barAccountFind;

  @NonNull
  public final SettingBar barBindPhone;

  @NonNull
  public final SettingBar barUserIdCard;

  @NonNull
  public final LinearLayout ll1;

  private ActivityAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barAccountFind, @NonNull SettingBar barBindPhone,
      @NonNull SettingBar barUserIdCard, @NonNull LinearLayout ll1) {
    this.rootView = rootView;
    this.barAccountFind = barAccountFind;
    this.barBindPhone = barBindPhone;
    this.barUserIdCard = barUserIdCard;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The layout is always inflated detached
    // and then added by hand, so bind receives the layout's own root rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block acts as a single exit for failures: each break skips the return and lands
    // on the throw below, with id still set to the lookup that failed. For example, if
    // bar_bindPhone is absent, bar_accountFind is found first, id then becomes bar_bindPhone's id,
    // and the message names it.
    missingId: {
      id = R.id.bar_accountFind;
      SettingBar barAccountFind = ViewBindings.findChildViewById(rootView, id);
      if (barAccountFind == null) {
        break missingId;
      }

      id = R.id.bar_bindPhone;
      SettingBar barBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (barBindPhone == null) {
        break missingId;
      }

      id = R.id.bar_userIdCard;
      SettingBar barUserIdCard = ViewBindings.findChildViewById(rootView, id);
      if (barUserIdCard == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      return new ActivityAccountManagerBinding((LinearLayout) rootView, barAccountFind,
          barBindPhone, barUserIdCard, ll1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
