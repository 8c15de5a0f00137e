/*
 * Binds search_empty, whose ScrollView root holds a CommonButton and a RecyclerView looked up by
 * id. inflate builds the view tree and passes its root to bind, the only place the holder is
 * built. bind checks btnFk, then rv, and throws with the resource name of the first missing id.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;

import viewbinding.ViewBinding;

public final class SearchEmptyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonButton btnFk;

  /**
   * No adapter or layout manager is set on this list here.
   */
  @NonNull
  public final RecyclerView rv;

  private SearchEmptyBinding(@NonNull ScrollView rootView, @NonNull CommonButton btnFk,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnFk = btnFk;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; it is added to parent below only on request, which then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // If btnFk is absent, the rv lookup is skipped and id still equals R.id.btnFk when the message
    // is built.
    missingId: {
      id = R.id.btnFk;
      CommonButton btnFk = ViewBindings.findChildViewById(rootView, id);
      if (btnFk == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView, or the cast throws ClassCastException.
      return new SearchEmptyBinding((ScrollView) rootView, btnFk, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
