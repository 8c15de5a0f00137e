/*
 * Binds the activity_bill_detail layout, a LinearLayout root with twenty-one required child views.
 * These include TextViews, ImageViews, two plain View lines, a RecyclerView, a RegexEditText, a
 * BLTextView, a CommonButton and a SmartTextView. inflate only builds and optionally attaches the
 * tree, and bind does all the lookups. bind walks the ids in field order and passes every found
 * view to the private constructor. A single absent view aborts the whole binding with an exception
 * naming it, so no partly filled instance is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.library_base.widget.view.RegexEditText;
import com.ralsatia.library_base.widget.view.SmartTextView;

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView btnOnline;

  @NonNull
  public final BLTextView doBuy;

  @NonNull
  public final CommonButton doComment;

  @NonNull
  public final RegexEditText edComment;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  /**
   * line1 and line2 are typed as plain View, so callers get only View's API for them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final SmartTextView tvAddress;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private. Instances come only from bind, which has already found every
   * argument in the tree.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFollow,
      @NonNull ImageView btnOnline, @NonNull BLTextView doBuy, @NonNull CommonButton doComment,
      @NonNull RegexEditText edComment, @NonNull ImageView ivAvatar, @NonNull ImageView ivCover,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llContact,
      @NonNull RecyclerView rvTag, @NonNull TextView tag, @NonNull TextView title,
      @NonNull SmartTextView tvAddress, @NonNull TextView tvBase, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvContact, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnOnline = btnOnline;
    this.doBuy = doBuy;
    this.doComment = doComment;
    this.edComment = edComment;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.line1 = line1;
    this.line2 = line2;
    this.llContact = llContact;
    this.rvTag = rvTag;
    this.tag = tag;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvBase = tvBase;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: inflates with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before searching, so a break leaves the failing view's id in place. For
    // example, if tvPrice is missing, the eighteen earlier lookups succeed, id is set to tvPrice's
    // id, and the exception message names that resource.
    missingId: {
      id = R.id.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      ImageView btnOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.doBuy;
      BLTextView doBuy = ViewBindings.findChildViewById(rootView, id);
      if (doBuy == null) {
        break missingId;
      }

      id = R.id.doComment;
      CommonButton doComment = ViewBindings.findChildViewById(rootView, id);
      if (doComment == null) {
        break missingId;
      }

      id = R.id.edComment;
      RegexEditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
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

      // This id is read from a library's R class, not the app's R, so the view in this layout must
      // use that same id value.
      id = com.youth.banner.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // title likewise takes its id from that library's R class.
      id = com.youth.banner.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById has a generic return type, and the assignment casts it to SmartTextView
      // without a check. A view of another type with this id would therefore fail here with
      // ClassCastException.
      id = R.id.tvAddress;
      SmartTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBase;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Reordering them would silently swap views of the same type, such as the TextViews.
      return new ActivityBillDetailBinding((LinearLayout) rootView, btnFollow, btnOnline, doBuy,
          doComment, edComment, ivAvatar, ivCover, line1, line2, llContact, rvTag, tag, title,
          tvAddress, tvBase, tvCommentTitle, tvContact, tvName, tvPrice, tvTips, tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable name and
    // can throw its own exception if no name exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
