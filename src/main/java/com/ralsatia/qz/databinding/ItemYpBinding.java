/*
 * Binds the item_yp layout: a ConstraintLayout root with cover and video images, a RatioLayout,
 * two SmartTextViews and four TextViews. Construction goes only through bind, which both inflate
 * overloads call after inflating. bind resolves the nine children by id, in the order of the
 * constructor's arguments, and throws on the first one it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.SmartTextView;

import viewbinding.ViewBinding;

public final class ItemYpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RatioLayout ratio;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final SmartTextView tvFavNum;

  @NonNull
  public final SmartTextView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Unlike the other fields, this view is looked up under an id from another package's R class.
   */
  @NonNull
  public final ImageView video;

  private ItemYpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull RatioLayout ratio, @NonNull TextView tvBase, @NonNull SmartTextView tvFavNum,
      @NonNull SmartTextView tvImage, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull ImageView video) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ratio = ratio;
    this.tvBase = tvBase;
    this.tvFavNum = tvFavNum;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. It is attached afterwards
    // only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_yp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id holds exactly the failing id at the moment of a break. For example, a missing tvStatus
    // leaves R.id.tvStatus in id, and the video lookup is never tried.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ratio;
      RatioLayout ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.tvBase;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvFavNum;
      SmartTextView tvFavNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNum == null) {
        break missingId;
      }

      id = R.id.tvImage;
      SmartTextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This id is taken from com.luck.picture.lib.R, not the app's R. The video view in item_yp
      // must carry that id, or this lookup returns null and the error names it.
      id = com.luck.picture.lib.R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ItemYpBinding((ConstraintLayout) rootView, ivCover, ratio, tvBase, tvFavNum,
          tvImage, tvName, tvPrice, tvStatus, video);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
