/*
 * Binds the activity_exchange layout, exposing its LinearLayout root plus a ClearEditText, a
 * CommonButton and a FrameLayout. Both inflate overloads end in bind. bind checks the three IDs in
 * order and builds the binding only when all are present; otherwise it throws with the first
 * missing ID's name.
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
import com.ralsatia.library_base.widget.view.ClearEditText;
import com.ralsatia.library_base.widget.view.CommonButton;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText et;

  @NonNull
  public final CommonButton exchange;

  @NonNull
  public final FrameLayout fragContent;

  /**
   * Reachable only from bind, after every child has been found.
   */
  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText et,
      @NonNull CommonButton exchange, @NonNull FrameLayout fragContent) {
    this.rootView = rootView;
    this.et = et;
    this.exchange = exchange;
    this.fragContent = fragContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, which leaves the root free to be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block at the first null, so later IDs are not searched once one is
    // missing.
    missingId: {
      id = R.id.et;
      ClearEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.exchange;
      CommonButton exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      return new ActivityExchangeBinding((LinearLayout) rootView, et, exchange, fragContent);
    }
    // Turns the numeric ID into its resource name so the exception identifies the view. For
    // example, if the button is the first missing view, the message ends in id/exchange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
