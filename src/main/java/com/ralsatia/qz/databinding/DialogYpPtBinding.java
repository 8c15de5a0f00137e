/*
 * Binds the dialog_yp_pt layout: a LinearLayout root with a single TextView child. Inflate builds
 * the tree and passes it to bind, which finds the child and wraps both views in an immutable
 * holder. With only one lookup, bind throws directly instead of using a labeled block.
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

public final class DialogYpPtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  private DialogYpPtBinding(@NonNull LinearLayout rootView, @NonNull TextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYpPtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYpPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always receives the LinearLayout
    // root.
    View root = inflater.inflate(R.layout.dialog_yp_pt, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYpPtBinding bind(@NonNull View rootView) {
    // The single required child is looked up by ID below the root.
    int id = R.id.btn;
    TextView btn = ViewBindings.findChildViewById(rootView, id);
    // A missing child fails right here, and the error names it by its resource name.
    if (btn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // The cast requires the layout root to be a LinearLayout; another root type throws
    // ClassCastException.
    return new DialogYpPtBinding((LinearLayout) rootView, btn);
  }
}
