/*
 * Typed holder for fragment_mh_detail, whose root is a NestedScrollView holding six required
 * children: two TextViews, a MaterialButton, an ImageView and two RecyclerViews. inflate builds
 * the tree unattached, attaches it on request, and calls bind. bind finds the children in field
 * order and returns a holder only when every lookup succeeded; otherwise it throws, naming the
 * first absent id.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ralsatia.a51mh.y02l3.R;

/** Binds fragment_mh_detail: chapter tips, the first chapters, an ad, all-chapters and replace buttons, similar comics. */
public final class FragmentMhDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot gives scroll APIs without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnMenu is a TextView, not a Button, so callers get only TextView methods on it; clicks still
   * work through setOnClickListener.
   */
  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final MaterialButton btnReplace;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvComics;

  @NonNull
  public final TextView tvTips;

  private FragmentMhDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnMenu, @NonNull MaterialButton btnReplace, @NonNull ImageView ivAd, @NonNull RecyclerView rv, @NonNull RecyclerView rvComics, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnReplace = btnReplace;
    this.ivAd = ivAd;
    this.rv = rv;
    this.rvComics = rvComics;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMhDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes; prefer the three-argument
    // form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMhDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false makes inflate return this layout's root, the view bind casts, and the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.fragment_mh_detail, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMhDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMenu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      MaterialButton btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // rv and rvComics are separate ids, so a layout that has only one of them fails here or at
      // rvComics and never yields a binding with one list absent.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvComics;
      RecyclerView rvComics = ViewBindings.findChildViewById(rootView, id);
      if (rvComics == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentMhDetailBinding((NestedScrollView) rootView, btnMenu, btnReplace, ivAd, rv, rvComics, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
