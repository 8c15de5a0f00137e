/*
 * Binds the activity_filter layout, giving typed access to a ConstraintLayout, a FrameLayout, a
 * nested LinearLayout and a BLTextView under a LinearLayout root. inflate creates the tree, and
 * bind resolves the four IDs in sequence. It returns a binding only when each ID is present and
 * otherwise throws an exception naming the first absent ID.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ralsatia.a51mh.y02l3.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout csCate;

  @NonNull
  public final FrameLayout fragContent;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final BLTextView tv;

  /**
   * Only stores the views; it relies on bind's lookups to have ruled out null for every argument.
   */
  private ActivityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout csCate, @NonNull FrameLayout fragContent,
      @NonNull LinearLayout llCate, @NonNull BLTextView tv) {
    this.rootView = rootView;
    this.csCate = csCate;
    this.fragContent = fragContent;
    this.llCate = llCate;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the layout's own top view; with true, LayoutInflater
    // would hand back the parent instead.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // Manual attachment, which throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies which view was missing.
    int id;
    missingId: {
      id = R.id.csCate;
      ConstraintLayout csCate = ViewBindings.findChildViewById(rootView, id);
      if (csCate == null) {
        break missingId;
      }

      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.llCate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all four views are non-null, which the
      // @NonNull fields rely on.
      id = R.id.tv;
      BLTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityFilterBinding((LinearLayout) rootView, csCate, fragContent, llCate, tv);
    }
    // For example, a missing llCate with csCate and frag_content present gives a message ending in
    // id/llCate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
