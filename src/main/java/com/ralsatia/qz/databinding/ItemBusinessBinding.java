/*
 * Binds the item_business layout: a ConstraintLayout root holding a follow TextView, an avatar
 * ImageView, two RecyclerViews, a SmartTextView and a name TextView. inflate creates the tree and
 * passes it to bind, which looks up the six children by id in field order. bind constructs the
 * binding only if all six are found; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.SmartTextView;

public final class ItemBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout must give btnFollow a TextView or subclass.
   */
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SmartTextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and has already null-checked each argument.
   */
  private ItemBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFollow,
      @NonNull ImageView ivAvatar, @NonNull RecyclerView rvItem, @NonNull RecyclerView rvTag,
      @NonNull SmartTextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.rvItem = rvItem;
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
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params
    // without adding the view.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other type throws ClassCastException at the cast in
   * the final return.
   */
  @NonNull
  public static ItemBusinessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run btnFollow, ivAvatar, rvItem, rvTag, tvAddress, tvName. If rvTag and tvName are
    // both absent, rvTag fails first and is the only one reported.
    missingId: {
      id = R.id.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      SmartTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ItemBusinessBinding((ConstraintLayout) rootView, btnFollow, ivAvatar, rvItem, rvTag,
          tvAddress, tvName);
    }
    // getResourceName maps the failing id to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
