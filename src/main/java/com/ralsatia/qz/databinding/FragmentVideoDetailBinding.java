/*
 * Binds the video detail fragment layout. The inflate methods build the tree from
 * R.layout.fragment_video_detail and pass its root to bind, which looks up seventeen child views
 * by id and stores each in a final field. Callers can also call bind directly on a tree they
 * already have; both paths end in the private constructor, so each field is set exactly once. A
 * binding exists only when all seventeen views were found, which is what the NonNull marks on the
 * fields rely on. The root must be a FrameLayout.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.IconView;
import com.ralsatia.library_base.widget.view.SmartTextView;
import com.ralsatia.library_base.widget.view.ratingbar.SimpleRatingBar;

/**
 * Use the {@link #inflate} factory methods to instantiate {@link FragmentVideoDetailBinding} objects.
 */
public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It is kept private and reached only through getRoot, so callers
   * always get the instance bind was given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   *  收藏
   */
  @NonNull
  public final IconView btnCollect;

  /**
   * 换一批
   */
  @NonNull
  public final MaterialButton btnReplace;

  @NonNull
  public final CardView cardVideoDetail;

  @NonNull
  public final IconView iconClick;

  /**
   * 收藏次数
   */
  @NonNull
  public final IconView iconCollect;

  /**
   *  评论次数
   */
  @NonNull
  public final IconView iconComment;

  /**
   *  分享
   */
  @NonNull
  public final IconView iconShare;

  /**
   *  广告
   */
  @NonNull
  public final ImageView ivAd;

  /**
   *  评分
   */
  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvMore;

  /**
   *  相关影片
   */
  @NonNull
  public final RecyclerView rvRelation;

  /**
   *  标签集
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final SmartTextView tvDes;

  /**
   *  分数
   */
  @NonNull
  public final TextView tvScore;

  /**
   *  剧名
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after checking that every view is non-null, so the NonNull
   * marks hold for the whole life of the binding.
   */
  private FragmentVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull IconView btnCollect, @NonNull MaterialButton btnReplace,
      @NonNull CardView cardVideoDetail, @NonNull IconView iconClick,
      @NonNull IconView iconCollect, @NonNull IconView iconComment, @NonNull IconView iconShare,
      @NonNull ImageView ivAd, @NonNull LinearLayout llScore, @NonNull SimpleRatingBar ratingBar,
      @NonNull RecyclerView rvMore, @NonNull RecyclerView rvRelation,
      @NonNull RecyclerView rvTag, @NonNull TextView tv1, @NonNull SmartTextView tvDes,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnReplace = btnReplace;
    this.cardVideoDetail = cardVideoDetail;
    this.iconClick = iconClick;
    this.iconCollect = iconCollect;
    this.iconComment = iconComment;
    this.iconShare = iconShare;
    this.ivAd = ivAd;
    this.llScore = llScore;
    this.ratingBar = ratingBar;
    this.rvMore = rvMore;
    this.rvRelation = rvRelation;
    this.rvTag = rvTag;
    this.tv1 = tv1;
    this.tvDes = tvDes;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The tree is built detached, the root's layout_ attributes
    // get no parent to resolve against, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params for the root from the parent's type, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent only when asked. bind runs afterwards in
      // both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    // Each lookup sets id first, then leaves this block on the first null, so later ids are never
    // checked once one fails. Reaching the end of the block means all seventeen views exist below
    // rootView.
    missingId: {
      id = R.id.btnCollect;
      IconView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      MaterialButton btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.card_video_detail;
      CardView cardVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoDetail == null) {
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

      id = R.id.iconShare;
      IconView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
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

      id = R.id.rvMore;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rvRelation;
      RecyclerView rvRelation = ViewBindings.findChildViewById(rootView, id);
      if (rvRelation == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDes;
      SmartTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentVideoDetailBinding((FrameLayout) rootView, btnCollect, btnReplace,
          cardVideoDetail, iconClick, iconCollect, iconComment, iconShare, ivAd, llScore,
          ratingBar, rvMore, rvRelation, rvTag, tv1, tvDes, tvScore, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the failed id into a name
    // of the form package:id/entry. For example, if btnCollect is present but btnReplace is not,
    // id holds R.id.btnReplace and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, when the binding is built, instead of surfacing later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
