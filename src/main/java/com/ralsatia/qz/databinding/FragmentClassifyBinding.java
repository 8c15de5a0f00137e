/*
 * Binds the fragment_classify layout, whose root is a StatusLayout holding a title area, filter
 * and menu controls, category and tag RecyclerViews and a content FrameLayout. inflate builds the
 * tree, and bind resolves six children by ID, reuses the root as statusLayout, then resolves
 * tvFilter. A binding is returned only when all seven lookups succeed, so none of its fields
 * refers to a missing view.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;

public final class FragmentClassifyBinding implements ViewBinding {
  /**
   * Same object as statusLayout; both are set from the one view passed to bind.
   */
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout fragContent;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvFilter;

  private FragmentClassifyBinding(@NonNull StatusLayout rootView, @NonNull ImageView btnClear,
      @NonNull TextView btnMenu, @NonNull FrameLayout flTitle, @NonNull FrameLayout fragContent,
      @NonNull RecyclerView rvCate, @NonNull RecyclerView rvTag,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnMenu = btnMenu;
    this.flTitle = flTitle;
    this.fragContent = fragContent;
    this.rvCate = rvCate;
    this.rvTag = rvTag;
    this.statusLayout = statusLayout;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is never delegated to the inflater, so the view handed to bind is always the
    // layout's own root; with attachToRoot true a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      // The XML IDs rv_cate and rv_tag use underscores while the fields are camel case, so a
      // change to either ID has to be matched here.
      id = R.id.rv_cate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // The root view itself serves as the status layout.
      StatusLayout statusLayout = (StatusLayout) rootView;

      // tvFilter is searched after the root cast, so if it is missing the cast has already
      // succeeded and the exception names R.id.tvFilter.
      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root is cast twice, once for statusLayout and once here; a root that is not a
      // StatusLayout fails at the earlier cast, before tvFilter is searched.
      return new FragmentClassifyBinding((StatusLayout) rootView, btnClear, btnMenu, flTitle,
          fragContent, rvCate, rvTag, statusLayout, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
