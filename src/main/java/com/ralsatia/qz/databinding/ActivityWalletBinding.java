/*
 * Holds typed references to the views of the activity_wallet layout, under a LinearLayout root.
 * The inflate methods create that layout and hand it to bind, which can also take a view inflated
 * elsewhere. bind finds eight child views by id in a fixed order and builds the instance only
 * after all of them are present. Otherwise it throws with the resource name of the first id that
 * was not found.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.status.StatusLayout;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clUser;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final RelativeLayout onlineService;

  @NonNull
  public final RecyclerView rv;

  /**
   * Here StatusLayout is a child found by id, not the root, so it is a different object from
   * getRoot().
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvBalance;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clUser,
      @NonNull FrameLayout flAd, @NonNull ImageView ivAd, @NonNull RelativeLayout onlineService,
      @NonNull RecyclerView rv, @NonNull StatusLayout statusLayout, @NonNull TextView tips,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.flAd = flAd;
    this.ivAd = ivAd;
    this.onlineService = onlineService;
    this.rv = rv;
    this.statusLayout = statusLayout;
    this.tips = tips;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is recorded before its lookup; for example, if clUser, flAd and ivAd are found but
      // onlineService is not, the exception names onlineService.
      id = R.id.clUser;
      LinearLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.onlineService;
      RelativeLayout onlineService = ViewBindings.findChildViewById(rootView, id);
      if (onlineService == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The statusLayout lookup comes after rv, so when both are missing the error names rv.
      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Constructed only after all eight lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, clUser, flAd, ivAd, onlineService,
          rv, statusLayout, tips, tvBalance);
    }
    // The id left by the block is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
