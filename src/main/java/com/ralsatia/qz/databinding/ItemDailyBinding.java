/*
 * Binds the item_daily layout, whose root is itself the single TextView, so no child lookup is
 * needed and tv and getRoot return the same view.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsatia.a51mh.y02l3.R;

import viewbinding.ViewBinding;

public final class ItemDailyBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tv;

  private ItemDailyBinding(TextView rootView, TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemDailyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDailyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only null is checked; a root that is not a TextView throws ClassCastException at the cast, and
   * both fields receive the same object.
   */
  public static ItemDailyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tv = (TextView) rootView;

    return new ItemDailyBinding((TextView) rootView, tv);
  }
}
