/*
 * Binds the dialog_notice layout and exposes its root ConstraintLayout plus four child views as
 * final fields, so callers avoid repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind. Bind resolves each child by ID and constructs the instance, and it can
 * also be called on a tree inflated elsewhere. Once constructed, the instance's references do not
 * change.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;

public final class DialogNoticeBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so callers cannot replace the root reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btn;

  @NonNull
  public final CommonButton btnClose;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  private DialogNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull CommonButton btn,
      @NonNull CommonButton btnClose, @NonNull ImageView iv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnClose = btnClose;
    this.iv = iv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params; attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed check it holds the ID of the first missing
    // view for the error message.
    int id;
    // The lookups run in a fixed order and any failure breaks out of this block, so reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.btn;
      CommonButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnClose;
      CommonButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogNoticeBinding((ConstraintLayout) rootView, btn, btnClose, iv, tvContent);
    }
    // Turns the numeric ID into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
