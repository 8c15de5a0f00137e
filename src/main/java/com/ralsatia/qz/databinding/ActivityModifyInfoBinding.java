/*
 * Binds the activity_modify_info layout, which has a LinearLayout root, to seven typed child
 * fields. inflate creates the tree from the layout resource and always passes it to bind. bind
 * fetches every child by id in declaration order before constructing the binding. If any id has no
 * matching descendant, bind throws a NullPointerException naming the first such resource instead
 * of returning an incomplete binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.ClearEditText;
import com.ralsatia.library_base.widget.view.CommonButton;

public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText et;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWomen;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final CommonButton submit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so that bind is the only caller; it runs only once all seven children were found.
   */
  private ActivityModifyInfoBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText et,
      @NonNull ImageView ivMan, @NonNull ImageView ivWomen, @NonNull LinearLayout llSex,
      @NonNull CommonButton submit, @NonNull TextView tvTips, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.et = et;
    this.ivMan = ivMan;
    this.ivWomen = ivWomen;
    this.llSex = llSex;
    this.submit = submit;
    this.tvTips = tvTips;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: no parent supplies layout params and the root is not added anywhere.
   */
  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; the parent only shapes its layout params. When
   * attachToParent is true, addView attaches the root, which needs a non-null parent.
   */
  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView. Example: if iv_women is missing, et and
   * iv_man are found first, the block is left with id set to R.id.iv_women, and the exception
   * message names iv_women.
   */
  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et;
      ClearEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_women;
      ImageView ivWomen = ViewBindings.findChildViewById(rootView, id);
      if (ivWomen == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.submit;
      CommonButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_typeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityModifyInfoBinding((LinearLayout) rootView, et, ivMan, ivWomen, llSex,
          submit, tvTips, tvTypeName);
    }
    // Only a break from the labeled block reaches here, so id is the first lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
