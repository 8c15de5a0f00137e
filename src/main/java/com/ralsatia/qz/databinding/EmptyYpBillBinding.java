/*
 * Binds the empty_yp_bill layout: a LinearLayout root holding a CommonButton and a tip TextView.
 * inflate creates the tree and passes it to bind, which resolves the button first and the text
 * second and returns a binding only when both exist.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;

public final class EmptyYpBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton btn;

  @NonNull
  public final TextView tvTip;

  private EmptyYpBillBinding(@NonNull LinearLayout rootView, @NonNull CommonButton btn,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btn = btn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyYpBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyYpBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, which requires a non-null parent if attachToRoot is true.
    View root = inflater.inflate(R.layout.empty_yp_bill, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyYpBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      CommonButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new EmptyYpBillBinding((LinearLayout) rootView, btn, tvTip);
    }
    // Reached only by a break, so id holds the first child not found, either R.id.btn or
    // R.id.tvTip, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
