/*
 * Wraps the item_release_tag layout, whose whole tree is a single TextView, so binding needs no
 * child lookups. inflate builds that view, and bind checks it for null and casts it, storing the
 * same view as both root and tv.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatia.a51mh.y02l3.R;

public final class ItemReleaseTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, because the layout root is the only view.
   */
  @NonNull
  public final TextView tv;

  private ItemReleaseTagBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_release_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseTagBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null view; a cast of
    // null would pass and store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a TextView.
    TextView tv = (TextView) rootView;

    return new ItemReleaseTagBinding((TextView) rootView, tv);
  }
}
