/*
 * Binds the activity_game_detail layout, whose StatusLayout root contains three buttons, an
 * IconView, two ImageViews, a RecyclerView, a Toolbar and three TextViews. inflate builds the
 * tree, and bind looks up eleven child IDs in a fixed order. bind builds the binding when all
 * exist and otherwise throws, naming the first missing one. The root is exposed both through
 * getRoot and through the statusLayout field, which hold the same object.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;
import com.ralsatia.library_base.widget.view.IconView;

public final class ActivityGameDetailBinding implements ViewBinding {
  /**
   * The same StatusLayout that bind stores in statusLayout; it is private and reached through
   * getRoot.
   */
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final AppCompatButton btnGame;

  @NonNull
  public final AppCompatButton btnJs;

  @NonNull
  public final AppCompatButton btnJsAll;

  @NonNull
  public final IconView iconScore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParams;

  /**
   * Receives the root twice, once as rootView and once as statusLayout, along with the eleven
   * verified children.
   */
  private ActivityGameDetailBinding(@NonNull StatusLayout rootView,
      @NonNull AppCompatButton btnGame, @NonNull AppCompatButton btnJs,
      @NonNull AppCompatButton btnJsAll, @NonNull IconView iconScore,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull RecyclerView rv,
      @NonNull StatusLayout statusLayout, @NonNull Toolbar toolbar, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvParams) {
    this.rootView = rootView;
    this.btnGame = btnGame;
    this.btnJs = btnJs;
    this.btnJsAll = btnJsAll;
    this.iconScore = iconScore;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.rv = rv;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvParams = tvParams;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own StatusLayout; with true, LayoutInflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    if (attachToParent) {
      // Manual attachment, which needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the missing view.
    int id;
    // Each failed lookup leaves this block at once, so later views are not searched.
    missingId: {
      id = R.id.btnGame;
      AppCompatButton btnGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btnJs;
      AppCompatButton btnJs = ViewBindings.findChildViewById(rootView, id);
      if (btnJs == null) {
        break missingId;
      }

      id = R.id.btnJsAll;
      AppCompatButton btnJsAll = ViewBindings.findChildViewById(rootView, id);
      if (btnJsAll == null) {
        break missingId;
      }

      id = R.id.iconScore;
      IconView iconScore = ViewBindings.findChildViewById(rootView, id);
      if (iconScore == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Not a lookup: the root itself is used, so no null check follows. This cast runs only after
      // the first seven lookups succeed, so a root of another type throws ClassCastException only
      // once those children are found.
      StatusLayout statusLayout = (StatusLayout) rootView;

      // Uses the toolbar ID constant from the com.luck.picture.lib R class instead of the app's
      // own R. The lookup succeeds only if the layout's toolbar carries that same ID value.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParams;
      TextView tvParams = ViewBindings.findChildViewById(rootView, id);
      if (tvParams == null) {
        break missingId;
      }

      // Casts the root again for the rootView argument; both casts yield the same object.
      return new ActivityGameDetailBinding((StatusLayout) rootView, btnGame, btnJs, btnJsAll,
          iconScore, ivAvatar, ivCover, rv, statusLayout, toolbar, tvDes, tvName, tvParams);
    }
    // Example: with tvName absent but all earlier views present, id equals R.id.tvName here, and
    // the message ends with id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
