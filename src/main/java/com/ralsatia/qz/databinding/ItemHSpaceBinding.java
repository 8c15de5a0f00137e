/*
 * Binds item_h_space, a LinearLayout root with six typed children: an IconView, an ImageView, a
 * RecyclerView, two TextViews and a BLTextView. Both inflate methods route through bind. bind
 * looks up the ids iconScore, iv_avatar, rv_imgs, tv_desc, tv_name and tv_tag in that order, and
 * stops at the first missing one with a NullPointerException naming it. The camel-case field names
 * differ from the snake-case ids they come from.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.IconView;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class ItemHSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconView iconScore;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Only a reference is held; no adapter is attached within this class.
   */
  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvTag;

  private ItemHSpaceBinding(@NonNull LinearLayout rootView, @NonNull IconView iconScore,
      @NonNull ImageView ivAvatar, @NonNull RecyclerView rvImgs, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull BLTextView tvTag) {
    this.rootView = rootView;
    this.iconScore = iconScore;
    this.ivAvatar = ivAvatar;
    this.rvImgs = rvImgs;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item root rather than parent.
    View root = inflater.inflate(R.layout.item_h_space, parent, false);
    // Fails on addView if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHSpaceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // For example, if iconScore and iv_avatar are found but rv_imgs is not, id is R.id.rv_imgs at
    // the break and the exception names rv_imgs.
    missingId: {
      id = R.id.iconScore;
      IconView iconScore = (IconView) ViewUtils.findChildViewById(rootView, id);
      if (iconScore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // The cast throws if the view with id tv_tag is a plain TextView rather than a BLTextView.
      BLTextView tvTag = (BLTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout.
      return new ItemHSpaceBinding((LinearLayout) rootView, iconScore, ivAvatar, rvImgs, tvDesc,
          tvName, tvTag);
    }
    // Reached only through a break; id still holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
