/*
 * Binds the item_block layout: a LinearLayout root holding a Banner, a BlockItemView1 and a
 * RatioLayout. bind finds each child by id in the order banner, block_view, ratioAd, builds the
 * binding when all three are present, and otherwise throws a NullPointerException naming the first
 * missing id. inflate always hands its result to bind.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.qz.ui.core.BlockItemView1;
import com.youth.banner.Banner;

public final class ItemBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Found under the id block_view, which differs in form from the field name.
   */
  @NonNull
  public final BlockItemView1 blockView;

  @NonNull
  public final RatioLayout ratioAd;

  private ItemBlockBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull BlockItemView1 blockView, @NonNull RatioLayout ratioAd) {
    this.rootView = rootView;
    this.banner = banner;
    this.blockView = blockView;
    this.ratioAd = ratioAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_block, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of checks decides the reported id: with banner and ratioAd both absent, banner is
    // named.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.block_view;
      BlockItemView1 blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.ratioAd;
      RatioLayout ratioAd = ViewBindings.findChildViewById(rootView, id);
      if (ratioAd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new ItemBlockBinding((LinearLayout) rootView, banner, blockView, ratioAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
