/*
 * Binds the filter fragment layout, whose root is a FrameLayout. inflate builds the tree from
 * R.layout.fragment_yp_filter and passes it to bind. bind resolves nine child views by id, in
 * order, and hands them to the private constructor, which fills the final fields once. If any view
 * is absent, no binding is returned and a NullPointerException names the first missing id.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;

/**
 * Use the {@link #inflate} factory methods to instantiate {@link FragmentYpFilterBinding} objects.
 */
public final class FragmentYpFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonButton btn;

  /**
   * Although named like a button, this view is declared as a TextView, so only TextView methods
   * are available without a cast.
   */
  @NonNull
  public final TextView btnReplace;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvTag1;

  @NonNull
  public final RecyclerView rvTag2;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvPicket;

  /**
   * Reached only from bind, with all nine views already checked as non-null.
   */
  private FragmentYpFilterBinding(@NonNull FrameLayout rootView, @NonNull CommonButton btn,
      @NonNull TextView btnReplace, @NonNull RecyclerView rvCate, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvTag1, @NonNull RecyclerView rvTag2, @NonNull TextView tvCity,
      @NonNull TextView tvCityTitle, @NonNull TextView tvPicket) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnReplace = btnReplace;
    this.rvCate = rvCate;
    this.rvCity = rvCity;
    this.rvTag1 = rvTag1;
    this.rvTag2 = rvTag2;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvPicket = tvPicket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYpFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYpFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. The parent, if any, only shapes the root's layout params,
    // and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_yp_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYpFilterBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id. Reaching the return
    // means all nine were found.
    missingId: {
      id = R.id.btn;
      CommonButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      TextView btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvTag1;
      RecyclerView rvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (rvTag1 == null) {
        break missingId;
      }

      id = R.id.rvTag2;
      RecyclerView rvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTag2 == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvPicket;
      TextView tvPicket = ViewBindings.findChildViewById(rootView, id);
      if (tvPicket == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type raises ClassCastException after
      // every lookup has already succeeded.
      return new FragmentYpFilterBinding((FrameLayout) rootView, btn, btnReplace, rvCate, rvCity,
          rvTag1, rvTag2, tvCity, tvCityTitle, tvPicket);
    }
    // For example, if rvCity is missing, id holds R.id.rvCity and getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
