/*
 * Binds the activity_mh layout to typed fields, one per child view the code needs. Both inflate
 * methods build the view tree from the layout resource and always pass it to bind. bind looks up
 * each required child by id in a fixed order and only then calls the private constructor. The
 * StatusLayout root does double duty: getRoot returns it, and it is also stored as statusLayout. A
 * lookup that finds nothing ends bind with a NullPointerException naming the first missing id, so
 * a returned binding never holds a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar;
import com.ralsatia.library_base.widget.view.IconView;
import com.ralsatia.library_base.widget.view.SmartTextView;
import com.ralsatia.library_base.widget.view.ratingbar.SimpleRatingBar;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class ActivityMhBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind stores this same object in statusLayout as well.
   */
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final IconView btnCollect;

  @NonNull
  public final IconView btnYl;

  @NonNull
  public final CollapsingToolbarLayout collBarLayout;

  @NonNull
  public final IconView iconClick;

  @NonNull
  public final IconView iconCollect;

  @NonNull
  public final IconView iconComment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverSmall;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Not found by id: bind casts the root itself, so the layout's top-level element must be a
   * StatusLayout.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBars;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final SmartTextView tvCate;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   * Arguments are stored unchanged, in field order.
   */
  private ActivityMhBinding(@NonNull StatusLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull IconView btnCollect, @NonNull IconView btnYl,
      @NonNull CollapsingToolbarLayout collBarLayout, @NonNull IconView iconClick,
      @NonNull IconView iconCollect, @NonNull IconView iconComment, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverSmall, @NonNull LinearLayout llMenu, @NonNull LinearLayout llScore,
      @NonNull SimpleRatingBar ratingBar, @NonNull RecyclerView rv,
      @NonNull StatusLayout statusLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBars, @NonNull Toolbar toolbar, @NonNull TextView tvAuthor,
      @NonNull SmartTextView tvCate, @NonNull TextView tvCollect, @NonNull TextView tvDes,
      @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCollect = btnCollect;
    this.btnYl = btnYl;
    this.collBarLayout = collBarLayout;
    this.iconClick = iconClick;
    this.iconCollect = iconCollect;
    this.iconComment = iconComment;
    this.ivCover = ivCover;
    this.ivCoverSmall = ivCoverSmall;
    this.llMenu = llMenu;
    this.llScore = llScore;
    this.ratingBar = ratingBar;
    this.rv = rv;
    this.statusLayout = statusLayout;
    this.tabLayout = tabLayout;
    this.titleBars = titleBars;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvCate = tvCate;
    this.tvCollect = tvCollect;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent, the root gets no layout params from a parent and is not
   * added anywhere.
   */
  @NonNull
  public static ActivityMhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is forced to false in the inflater call, so the parent only supplies layout
   * params. The root is then added with addView when requested. Passing true with a null parent
   * therefore fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityMhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated tree gets the same missing-view check as a
    // tree passed in directly.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first miss. ViewBindings.findChildViewById
   * searches the descendants of rootView and yields null when none matches. Example: if tabLayout
   * is absent, the lookups from appBar through rv succeed, id holds R.id.tabLayout when the block
   * is left, and the message names that resource.
   */
  @NonNull
  public static ActivityMhBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the throw below with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      IconView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnYl;
      IconView btnYl = ViewBindings.findChildViewById(rootView, id);
      if (btnYl == null) {
        break missingId;
      }

      id = R.id.coll_bar_layout;
      CollapsingToolbarLayout collBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collBarLayout == null) {
        break missingId;
      }

      id = R.id.iconClick;
      IconView iconClick = ViewBindings.findChildViewById(rootView, id);
      if (iconClick == null) {
        break missingId;
      }

      id = R.id.iconCollect;
      IconView iconCollect = ViewBindings.findChildViewById(rootView, id);
      if (iconCollect == null) {
        break missingId;
      }

      id = R.id.iconComment;
      IconView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverSmall;
      ImageView ivCoverSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverSmall == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast comes between the rv and tabLayout lookups. A root of another type therefore
      // raises ClassCastException, but only after the first thirteen lookups have passed.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bars;
      TitleBar titleBars = ViewBindings.findChildViewById(rootView, id);
      if (titleBars == null) {
        break missingId;
      }

      // This id comes from com.luck.picture.lib.R, not from the app's own R class, so the layout's
      // toolbar must carry that library id.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCate;
      SmartTextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object passed as
      // statusLayout.
      return new ActivityMhBinding((StatusLayout) rootView, appBar, btnCollect, btnYl,
          collBarLayout, iconClick, iconCollect, iconComment, ivCover, ivCoverSmall, llMenu,
          llScore, ratingBar, rv, statusLayout, tabLayout, titleBars, toolbar, tvAuthor, tvCate,
          tvCollect, tvDes, tvNum, tvTitle, vp);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException here instead of ever receiving a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
