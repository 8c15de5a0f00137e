/*
 * Wraps one inflated item_videos_edit_history_new layout and holds its five required child views
 * as final fields. The fields and lookup order match the video edit item, but this class inflates
 * a different layout file. inflate builds the tree and hands its root to bind, which returns a
 * binding only if every id is found. Otherwise bind throws with the name of the first missing id.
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
import com.ralsatia.library_base.widget.view.IconView;

public final class ItemVideosEditHistoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickRemoveVideo;

  @NonNull
  public final IconView icon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemVideosEditHistoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickRemoveVideo, @NonNull IconView icon,
      @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clickRemoveVideo = clickRemoveVideo;
    this.icon = icon;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosEditHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the returned view is the layout root; adding it to
   * parent afterwards requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemVideosEditHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_videos_edit_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosEditHistoryNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing view breaks out of this block, so the constructor runs only after all five lookups
    // succeed.
    missingId: {
      id = R.id.clickRemoveVideo;
      ConstraintLayout clickRemoveVideo = ViewBindings.findChildViewById(rootView, id);
      if (clickRemoveVideo == null) {
        break missingId;
      }

      // The icon lookup uses the id constant from com.youth.banner.R, so the layout's icon view
      // must be declared with that library's id.
      id = com.youth.banner.R.id.icon;
      IconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemVideosEditHistoryNewBinding((ConstraintLayout) rootView, clickRemoveVideo, icon,
          ivCover, tvName, tvTime);
    }
    // getResourceName converts the failed id to package:type/entry, so a missing clickRemoveVideo
    // is reported as a name ending in id/clickRemoveVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
