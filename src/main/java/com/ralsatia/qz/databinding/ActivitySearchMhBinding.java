/*
 * Binds the activity_search_mh layout, whose root is a LinearLayout, to eight typed fields: a back
 * ImageView, a RegexEditText input, an IconView, two RecyclerViews and three TextViews. inflate
 * creates the layout and hands its root to bind. bind searches for each id in field order and
 * builds the instance only when every view is found. Because the constructor is private and only
 * bind reaches it, every non-null field annotation holds. A missing view raises a
 * NullPointerException carrying that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.IconView;
import com.ralsatia.library_base.widget.view.RegexEditText;

public final class ActivitySearchMhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBlack;

  @NonNull
  public final RegexEditText etContent;

  @NonNull
  public final IconView iconDel;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind invokes this, passing views it has already checked for null.
   */
  private ActivitySearchMhBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBlack,
      @NonNull RegexEditText etContent, @NonNull IconView iconDel, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvTag, @NonNull TextView search, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.etContent = etContent;
    this.iconDel = iconDel;
    this.rvHistory = rvHistory;
    this.rvTag = rvTag;
    this.search = search;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMhBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than the parent, so bind always receives
    // the LinearLayout itself.
    View root = inflater.inflate(R.layout.activity_search_mh, parent, false);
    // Requesting attachment with a null parent fails at addView, so a true attachToParent needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMhBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before every lookup, so whichever check breaks out leaves id pointing at
      // the missing view.
      id = R.id.btnBlack;
      ImageView btnBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.etContent;
      RegexEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iconDel;
      IconView iconDel = ViewBindings.findChildViewById(rootView, id);
      if (iconDel == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // search is held as a plain TextView; whatever tap handling it has is set up by callers.
      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Casting needs activity_search_mh's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivitySearchMhBinding((LinearLayout) rootView, btnBlack, etContent, iconDel,
          rvHistory, rvTag, search, tvHistoryTitle, tvTag);
    }
    // For example, if rvHistory is missing, lookups stop there and the message names rvHistory
    // even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
