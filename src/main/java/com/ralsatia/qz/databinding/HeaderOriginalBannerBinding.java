/*
 * Binds the header_original_banner layout, whose root is a RatioLayout holding a Banner. Inflating
 * always funnels into bind, which checks for the banner child and then exposes the root twice:
 * through getRoot and through the public ratio field.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.youth.banner.Banner;

public final class HeaderOriginalBannerBinding implements ViewBinding {
  @NonNull
  private final RatioLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Same object as the root, not a separate child view.
   */
  @NonNull
  public final RatioLayout ratio;

  private HeaderOriginalBannerBinding(@NonNull RatioLayout rootView, @NonNull Banner banner,
      @NonNull RatioLayout ratio) {
    this.rootView = rootView;
    this.banner = banner;
    this.ratio = ratio;
  }

  @Override
  @NonNull
  public RatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOriginalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOriginalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_original_banner, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RatioLayout; otherwise the casts below throw ClassCastException.
   */
  @NonNull
  public static HeaderOriginalBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // ratio is taken from the root rather than looked up by id, so it needs no null check and
      // ratio == getRoot() always holds.
      RatioLayout ratio = (RatioLayout) rootView;

      return new HeaderOriginalBannerBinding((RatioLayout) rootView, banner, ratio);
    }
    // banner is the only lookup here, so this message can only name the banner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
