/*
 * Binds the activity_game_list layout to typed fields for its banner, its content frame and its
 * ratio layout. inflate builds the view tree from the layout resource and hands the root to bind.
 * bind looks up each child by id and builds the binding only when all three exist, so no public
 * field of a constructed binding is null.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.youth.banner.Banner;

public final class ActivityGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout fragContent;

  @NonNull
  public final RatioLayout ratio;

  private ActivityGameListBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout fragContent, @NonNull RatioLayout ratio) {
    this.rootView = rootView;
    this.banner = banner;
    this.fragContent = fragContent;
    this.ratio = ratio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root and not the parent. The
    // view is attached by hand below, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.ratio;
      RatioLayout ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type makes bind fail
      // with ClassCastException.
      return new ActivityGameListBinding((LinearLayout) rootView, banner, fragContent, ratio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if banner is found but frag_content is not, id still holds R.id.frag_content. The
    // message then ends with that id's full resource name, of the form package:id/frag_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
