/*
 * Binds the stub_btn layout, whose root is a LinearLayout, to typed view fields. Both inflate
 * overloads end in bind, and bind can also be given an already inflated root. bind looks up each
 * required child by ID and throws if one is absent, so a returned binding never holds a null view.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralsatia.a51mh.y02l3.R;

public final class StubBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMore2;

  @NonNull
  public final LinearLayout btnReplace;

  @NonNull
  public final ImageView ivReplace;

  /**
   * This holds the same object as the root, because bind assigns it from rootView instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llBtn;

  private StubBtnBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnMore2,
      @NonNull LinearLayout btnReplace, @NonNull ImageView ivReplace,
      @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btnMore2 = btnMore2;
    this.btnReplace = btnReplace;
    this.ivReplace = ivReplace;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // happens on the next lines, and then parent must be non-null.
    View root = inflater.inflate(R.layout.stub_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubBtnBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a break leaves the block, the error names the first
    // missing view, for example btnReplace if btnMore2 was found.
    int id;
    missingId: {
      id = R.id.btnMore2;
      MaterialButton btnMore2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMore2 == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      LinearLayout btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.ivReplace;
      ImageView ivReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivReplace == null) {
        break missingId;
      }

      // Both casts require the layout root itself to be a LinearLayout.
      LinearLayout llBtn = (LinearLayout) rootView;

      return new StubBtnBinding((LinearLayout) rootView, btnMore2, btnReplace, ivReplace, llBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
