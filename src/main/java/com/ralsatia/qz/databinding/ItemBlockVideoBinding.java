/*
 * Binds the item_block_video layout, a LinearLayout root with one BlockItemView child found under
 * the id block_view. bind looks that child up and either builds the binding or throws a
 * NullPointerException naming the id. Both inflate methods end in bind.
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
import com.ralsatia.qz.ui.core.BlockItemView;

public final class ItemBlockVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlockItemView blockView;

  /**
   * Private; bind supplies a non-null blockView.
   */
  private ItemBlockVideoBinding(@NonNull LinearLayout rootView, @NonNull BlockItemView blockView) {
    this.rootView = rootView;
    this.blockView = blockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added to parent at most once, by the step below.
    View root = inflater.inflate(R.layout.item_block_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemBlockVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.block_view;
      BlockItemView blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      return new ItemBlockVideoBinding((LinearLayout) rootView, blockView);
    }
    // block_view is the only lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
