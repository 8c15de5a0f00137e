/*
 * Binds the item_fans layout, whose root is a ConstraintLayout, to six typed child references: a
 * follow TextView, two ImageViews, a RecyclerView, a SmartTextView and a name TextView. Either
 * inflate method creates the tree and hands it to bind. bind checks each child in declaration
 * order and throws a NullPointerException naming the first absent id, so a returned instance
 * always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.SmartTextView;

import androidx.viewbinding.ViewBinding;
import util.ViewUtils;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFollow;

  /**
   * Held as an ImageView even though its name starts with btn; bind casts the found view to
   * ImageView.
   */
  @NonNull
  public final ImageView btnOnline;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Only the RecyclerView itself is stored; nothing in this class gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SmartTextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ItemFansBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFollow,
      @NonNull ImageView btnOnline, @NonNull ImageView ivAvatar, @NonNull RecyclerView rvTag,
      @NonNull SmartTextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnOnline = btnOnline;
    this.ivAvatar = ivAvatar;
    this.rvTag = rvTag;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root for bind rather than parent, which
    // only lends LayoutParams.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    // Calling with attachToParent true and a null parent makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // Lookups run in the order btnFollow, btnOnline, ivAvatar, rvTag, tvAddress, tvName. The first
    // null result breaks out with id still set, so only that one id is reported even if later ones
    // are missing too.
    missingId: {
      id = R.id.btnFollow;
      TextView btnFollow = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      ImageView btnOnline = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvTag;
      // The cast throws ClassCastException if the view with this id is not a RecyclerView.
      RecyclerView rvTag = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      SmartTextView tvAddress = (SmartTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemFansBinding((ConstraintLayout) rootView, btnFollow, btnOnline, ivAvatar, rvTag,
          tvAddress, tvName);
    }
    // Only a break reaches this point, and it reports the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
