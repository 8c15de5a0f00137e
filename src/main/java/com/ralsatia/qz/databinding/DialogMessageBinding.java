/*
 * Typed holder for dialog_message: a LinearLayout root with tv and the two CommonButton views
 * btnCancel and btnOk. inflate builds the tree without attaching, adds it to a parent when asked,
 * and passes the root to bind. bind checks the three children in the order tv, btnCancel, btnOk
 * and builds the holder only when all of them exist.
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

/** Binds dialog_message (the VIP prompt): a message and the cancel / OK buttons. */
public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * CommonButton is a widget from the project's base library, so the layout must declare that
   * class for these ids or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonButton btnCancel;

  @NonNull
  public final CommonButton btnOk;

  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tv, @NonNull CommonButton btnCancel, @NonNull CommonButton btnOk) {
    this.rootView = rootView;
    this.tv = tv;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps the returned view the layout root; attachToRoot true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      CommonButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CommonButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogMessageBinding((LinearLayout) rootView, tv, btnCancel, btnOk);
    }
    // If both buttons are absent, only btnCancel is named, since the labeled block breaks at the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
