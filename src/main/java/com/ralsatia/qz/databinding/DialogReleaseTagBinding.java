/*
 * Binds the dialog_release_tag layout: a LinearLayout root holding a TitleBar and a RecyclerView.
 * Inflate creates the tree and passes it to bind. Bind finds both children by ID, throws if either
 * is missing, and otherwise wraps them in an immutable holder reachable through getRoot and the
 * public fields.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar;

public final class DialogReleaseTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final RecyclerView rv;

  private DialogReleaseTagBinding(@NonNull LinearLayout rootView, @NonNull TitleBar barTitle,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_release_tag, parent, false);
    // A null parent with attachToParent true would fail at addView, so callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseTagBinding bind(@NonNull View rootView) {
    int id;
    // The title bar is checked before the list, so if both are missing the error names barTitle.
    missingId: {
      id = R.id.barTitle;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogReleaseTagBinding((LinearLayout) rootView, barTitle, rv);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
