/*
 * Binds the activity_avatar layout, exposing an avatar ImageView, its FrameLayout parent, a
 * RecyclerView and a CommonButton named submit under a LinearLayout root. A binding is created
 * either through inflate, which delegates to bind, or by calling bind directly on an existing
 * view. bind resolves the four ids one after another and builds the binding only if none is
 * missing.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;

public final class ActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout ivAvatarParent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CommonButton submit;

  private ActivityAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull FrameLayout ivAvatarParent, @NonNull RecyclerView rvContent,
      @NonNull CommonButton submit) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarParent = ivAvatarParent;
    this.rvContent = rvContent;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On a missing view, the break carries the last assigned id out of the block. For example, if
    // rv_content is absent, id holds rv_content's id and the exception shows its full resource
    // name.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatarParent;
      FrameLayout ivAvatarParent = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarParent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.submit;
      CommonButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point, so every field of the new binding is
      // non-null.
      return new ActivityAvatarBinding((LinearLayout) rootView, ivAvatar, ivAvatarParent, rvContent,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
