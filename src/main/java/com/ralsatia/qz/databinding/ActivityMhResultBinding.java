/*
 * Binds the activity_mh_result layout, which has a LinearLayout root, to six typed child fields.
 * inflate builds the tree from the layout resource and always hands it to bind. bind looks the
 * children up in declaration order and only then calls the private constructor. The first id with
 * no matching descendant ends bind with a NullPointerException naming that resource, so a returned
 * binding never holds a null field.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.RegexEditText;

public final class ActivityMhResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBlack;

  @NonNull
  public final RegexEditText etContent;

  @NonNull
  public final FrameLayout fragContent;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView search;

  private ActivityMhResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBlack,
      @NonNull RegexEditText etContent, @NonNull FrameLayout fragContent,
      @NonNull RecyclerView rvCate, @NonNull RecyclerView rvOrder, @NonNull TextView search) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.etContent = etContent;
    this.fragContent = fragContent;
    this.rvCate = rvCate;
    this.rvOrder = rvOrder;
    this.search = search;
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
  public static ActivityMhResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, never for attaching. The root is
   * added by addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityMhResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mh_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnBlack, etContent, frag_content, rvCate, rvOrder, search. If both rvCate and
   * search are missing, only rvCate is reported, because the block is left at the first miss.
   */
  @NonNull
  public static ActivityMhResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root raises
      // ClassCastException here, after all six lookups have succeeded.
      return new ActivityMhResultBinding((LinearLayout) rootView, btnBlack, etContent, fragContent,
          rvCate, rvOrder, search);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
