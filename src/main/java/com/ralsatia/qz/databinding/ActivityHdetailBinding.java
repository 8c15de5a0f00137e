/*
 * Binds the activity_hdetail layout, whose root is a StatusLayout, to typed fields for the
 * buttons, text views, images, banner, card and toolbar inside it. inflate builds the tree and
 * passes the root to bind. bind resolves each child by id in a fixed order and stops at the first
 * one missing, throwing with that id's name. One field, statusLayout, is not a child but the root
 * itself, so it and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;
import com.ralsatia.library_base.widget.view.IconView;
import com.youth.banner.Banner;

public final class ActivityHdetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same instance is also exposed publicly as statusLayout.
   */
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatButton btnSx;

  @NonNull
  public final AppCompatButton btnVip;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final IconView iconCity;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it can never be reported
   * missing.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BLTextView tvCate;

  @NonNull
  public final BLTextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are stored as given. Only bind calls this, after every lookup has succeeded, which
   * is what keeps each field non-null.
   */
  private ActivityHdetailBinding(@NonNull StatusLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatButton btnSx, @NonNull AppCompatButton btnVip, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull IconView iconCity,
      @NonNull ImageView ivPlay, @NonNull StatusLayout statusLayout, @NonNull Toolbar toolbar,
      @NonNull BLTextView tvCate, @NonNull BLTextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSx = btnSx;
    this.btnVip = btnVip;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.iconCity = iconCity;
    this.ivPlay = ivPlay;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.tvCate = tvCate;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Since attachToRoot is false, root is this
    // layout's StatusLayout and bind can cast it, whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.activity_hdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when several views are missing the exception
      // names the earliest in this order. For example, with both banner and btnSx missing, only
      // banner is reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnSx;
      AppCompatButton btnSx = ViewBindings.findChildViewById(rootView, id);
      if (btnSx == null) {
        break missingId;
      }

      id = R.id.btnVip;
      AppCompatButton btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iconCity;
      IconView iconCity = ViewBindings.findChildViewById(rootView, id);
      if (iconCity == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id lookup. A root of another type fails here
      // with ClassCastException, before the toolbar and text view lookups run.
      StatusLayout statusLayout = (StatusLayout) rootView;

      // This id comes from the R class of the com.luck.picture.lib package, not from the app's own
      // R. The lookup succeeds only if the layout's toolbar carries that same id value.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCate;
      BLTextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      BLTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time here, but it is the same object already stored in
      // statusLayout.
      return new ActivityHdetailBinding((StatusLayout) rootView, banner, btnSx, btnVip, cardView,
          constraintLayout, iconCity, ivPlay, statusLayout, toolbar, tvCate, tvDes, tvName);
    }
    // getResourceName turns the int id back into a name such as package:id/entry, so the message
    // names the view. It throws Resources.NotFoundException for an id not present in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
