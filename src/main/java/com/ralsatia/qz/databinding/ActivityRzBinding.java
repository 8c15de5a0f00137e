/*
 * Binds the activity_rz layout, whose root is a NestedScrollView, to ten typed fields: a TitleBar,
 * a ConstraintLayout, two MaterialButtons, a CardView, three LinearLayouts and two TextViews. Both
 * inflate overloads create the layout and route its root through bind. bind looks up each view in
 * field order and reaches the private constructor only if every lookup returns a view. Otherwise
 * it throws a NullPointerException naming the first missing id, so a returned instance never holds
 * null fields.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar;

public final class ActivityRzBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TitleBar barTitle;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnOnline;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTips;

  private ActivityRzBinding(@NonNull NestedScrollView rootView, @NonNull TitleBar barTitle,
      @NonNull ConstraintLayout bg, @NonNull MaterialButton btnEmail,
      @NonNull MaterialButton btnOnline, @NonNull CardView card, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView title,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.bg = bg;
    this.btnEmail = btnEmail;
    this.btnOnline = btnOnline;
    this.card = card;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.title = title;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than the parent; attaching, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_rz, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRzBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.barTitle;
      TitleBar barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bg;
      // bg is searched among the root's descendants; the NestedScrollView root itself is not
      // matched by findChildViewById.
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      MaterialButton btnOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // The title id constant is read from the com.youth.banner R class, not the app's R. The
      // layout's title view must carry that same id value, or this lookup fails.
      id = com.youth.banner.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires activity_rz's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityRzBinding((NestedScrollView) rootView, barTitle, bg, btnEmail, btnOnline,
          card, ll1, ll2, ll3, title, tvTips);
    }
    // For example, if ll2 and ll3 are both missing, ll2 is checked first and ends the block, so
    // the message names ll2 in package:id/ll2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
