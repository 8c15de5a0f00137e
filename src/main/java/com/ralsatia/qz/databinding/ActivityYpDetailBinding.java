/*
 * Typed holder for the activity_yp_detail tree: its 23 child views become public final fields next
 * to the private LinearLayout root. Both inflate overloads inflate the layout unattached, add it
 * to the parent if asked, and hand the root to bind. bind looks up each child in a fixed order
 * inside one labeled block and builds the holder only when all 23 were found. The first null
 * lookup breaks out with its id, which becomes the NullPointerException message, so callers get
 * either a binding whose fields are all non-null or an exception.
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
import com.ralsatia.library_base.widget.layout.status.StatusLayout;
import com.youth.banner.Banner;

/**
 * Binding for activity_yp_detail: the files banner with its page index and play button, the listing's texts, the
 * poster's card, the comments in fragContent and the bottom bar (chat, book).
 */
public final class ActivityYpDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is read through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner comes from the com.youth.banner library, so the layout must declare that class for this
   * id; a different widget type here fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnYy;

  /**
   * bind only checks that this frame exists; any fragment placed in it is added and managed by the
   * caller.
   */
  @NonNull
  public final FrameLayout fragContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlie;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFavNum;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView video;

  /**
   * The constructor only stores references, and it is private, so a binding can be made only
   * through bind, which guarantees every argument is non-null.
   */
  private ActivityYpDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull TextView btnFollow, @NonNull TextView btnYy, @NonNull FrameLayout fragContent, @NonNull ImageView ivAvatar, @NonNull ImageView ivOnlie, @NonNull RecyclerView rvTag, @NonNull StatusLayout statusLayout, @NonNull TextView tvAddress, @NonNull TextView tvBase, @NonNull TextView tvCommentNum, @NonNull TextView tvContact, @NonNull TextView tvDes, @NonNull TextView tvFavNum, @NonNull TextView tvGuide, @NonNull TextView tvIndex, @NonNull TextView tvIntro, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvUserAddress, @NonNull TextView tvUserDes, @NonNull TextView tvUserName, @NonNull ImageView video) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFollow = btnFollow;
    this.btnYy = btnYy;
    this.fragContent = fragContent;
    this.ivAvatar = ivAvatar;
    this.ivOnlie = ivOnlie;
    this.rvTag = rvTag;
    this.statusLayout = statusLayout;
    this.tvAddress = tvAddress;
    this.tvBase = tvBase;
    this.tvCommentNum = tvCommentNum;
    this.tvContact = tvContact;
    this.tvDes = tvDes;
    this.tvFavNum = tvFavNum;
    this.tvGuide = tvGuide;
    this.tvIndex = tvIndex;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUserAddress = tvUserAddress;
    this.tvUserDes = tvUserDes;
    this.tvUserName = tvUserName;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater drops the root's layout_ attributes; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, which is the view
    // bind expects, and the parent still supplies layout params. attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_yp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYpDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so with several views absent only the earliest is reported. A
      // layout lacking both tvName and video throws naming tvName, and adding that view can then
      // surface the next one.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnYy;
      TextView btnYy = ViewBindings.findChildViewById(rootView, id);
      if (btnYy == null) {
        break missingId;
      }

      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivOnlie;
      ImageView ivOnlie = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlie == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // Each lookup searches under rootView for the id; a view with the right id but a different
      // class fails with ClassCastException on this assignment, not with the missing-id message.
      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBase;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFavNum;
      TextView tvFavNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNum == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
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

      id = R.id.tvUserAddress;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tvUserDes;
      TextView tvUserDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // video is declared as an ImageView, so the binding offers no playback API on it.
      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root is cast to LinearLayout, so a tree
      // with another root type throws ClassCastException. No text, listener or adapter is set
      // here, and every view starts as the XML defines it.
      return new ActivityYpDetailBinding((LinearLayout) rootView, banner, btnFollow, btnYy, fragContent, ivAvatar, ivOnlie, rvTag, statusLayout, tvAddress, tvBase, tvCommentNum, tvContact, tvDes, tvFavNum, tvGuide, tvIndex, tvIntro, tvName, tvPrice, tvUserAddress, tvUserDes, tvUserName, video);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a package:id/name
    // string for the message, for example the ivOnlie id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
