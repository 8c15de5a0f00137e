/*
 * Binds the activity_phone layout, a LinearLayout root holding two ClearEditText fields, a
 * CountdownView and a CommonButton. inflate creates the tree from the layout resource and passes
 * it to bind. bind fetches phone, send, submit and vef in that order, and constructs the binding
 * only if all four are found. Otherwise it throws a NullPointerException naming the first missing
 * id.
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
import com.ralsatia.library_base.widget.view.ClearEditText;
import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.library_base.widget.view.CountdownView;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText phone;

  @NonNull
  public final CountdownView send;

  @NonNull
  public final CommonButton submit;

  @NonNull
  public final ClearEditText vef;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText phone,
      @NonNull CountdownView send, @NonNull CommonButton submit, @NonNull ClearEditText vef) {
    this.rootView = rootView;
    this.phone = phone;
    this.send = send;
    this.submit = submit;
    this.vef = vef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: no parent supplies layout params and the root is not added anywhere.
   */
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. The root is attached through addView
   * when requested, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null. Example: with send and vef both missing, phone is found, the block is
   * left at send, and only send appears in the message.
   */
  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.phone;
      ClearEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send;
      CountdownView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.submit;
      CommonButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.vef;
      ClearEditText vef = ViewBindings.findChildViewById(rootView, id);
      if (vef == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityPhoneBinding((LinearLayout) rootView, phone, send, submit, vef);
    }
    // Reached only by a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
