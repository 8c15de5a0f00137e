/*
 * Binds the dialog_update layout, exposing its LinearLayout root, a text view, two CommonButtons,
 * and a content text view. The inflate overloads build the tree and delegate to bind. Bind looks
 * up each child in order and either returns a complete holder or throws with the name of the first
 * absent ID.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAccount is declared as a plain TextView, unlike the two CommonButton fields.
   */
  @NonNull
  public final TextView btnAccount;

  @NonNull
  public final CommonButton btnClose;

  @NonNull
  public final CommonButton btnUpdate;

  @NonNull
  public final TextView tvContent;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAccount,
      @NonNull CommonButton btnClose, @NonNull CommonButton btnUpdate, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // Requires a non-null parent when true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies the view that was not found.
    int id;
    // The four lookups run in the listed order, and the first null jumps to the throw after the
    // block.
    missingId: {
      id = R.id.btnAccount;
      TextView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnClose;
      CommonButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      CommonButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast.
      return new DialogUpdateBinding((LinearLayout) rootView, btnAccount, btnClose, btnUpdate,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
