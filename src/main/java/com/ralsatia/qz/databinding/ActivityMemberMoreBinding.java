/*
 * Binds the activity_member_more layout, a ConstraintLayout root holding a content frame and a
 * header image, to typed fields. inflate builds the tree and bind looks up frag_content and then
 * ivHeader. It throws a NullPointerException with the first missing id's name if either is absent.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;

public final class ActivityMemberMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragContent;

  @NonNull
  public final ImageView ivHeader;

  private ActivityMemberMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragContent, @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.fragContent = fragContent;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always this layout's ConstraintLayout because attachToRoot is false. A true
    // attachToParent adds it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_member_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // frag_content is checked before ivHeader. When both are missing, the message names
      // frag_content.
      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or this line throws ClassCastException.
      return new ActivityMemberMoreBinding((ConstraintLayout) rootView, fragContent, ivHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of id, for example package:id/ivHeader when only
    // the header image is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
