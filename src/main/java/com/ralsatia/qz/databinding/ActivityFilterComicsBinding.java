/*
 * Binds the activity_filter_comics layout with the same view set and lookup IDs as the filter
 * binding: csCate, frag_content, llCate and tv under a LinearLayout root. inflate builds the tree
 * and bind resolves the IDs in that order. It returns a binding when all four exist and throws,
 * naming the first absent ID, when one does not.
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

public final class ActivityFilterComicsBinding implements ViewBinding {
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
   * Private; bind is the only path that creates an instance, and it does so after all lookups
   * pass.
   */
  private ActivityFilterComicsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFilterComicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the filter binding. The lookups below use the same
    // IDs, so this layout must define all four for bind to succeed.
    View root = inflater.inflate(R.layout.activity_filter_comics, parent, false);
    if (attachToParent) {
      // Attachment is done here rather than by the inflater, so a true flag needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterComicsBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, leaving id set to that view's ID.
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

      // The BLTextView lookup comes last, so it is reported only if the other three views were
      // found.
      id = R.id.tv;
      BLTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookups, so a wrong root type surfaces only once
      // every child exists.
      return new ActivityFilterComicsBinding((LinearLayout) rootView, csCate, fragContent, llCate,
          tv);
    }
    // The resource name makes the failure readable; for example, a missing tv yields a message
    // ending in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
