/*
 * Binds the activity_local_player layout, a FrameLayout root holding a FullPlayerView, a replay
 * frame and a replay button, to typed fields. inflate builds the tree and passes it to bind, which
 * finds the three children by id. A binding exists only when all three were found. Otherwise bind
 * throws a NullPointerException with the first missing id's name.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_player.FullPlayerView;

public final class ActivityLocalPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnReplay;

  /**
   * Found by the fl_replay id among the root's descendants. It is a separate view from rootView,
   * although both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout flReplay;

  @NonNull
  public final FullPlayerView fullPlayer;

  private ActivityLocalPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnReplay, @NonNull FrameLayout flReplay,
      @NonNull FullPlayerView fullPlayer) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.flReplay = flReplay;
    this.fullPlayer = fullPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the layout's own FrameLayout. That is what bind casts, and
    // it is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_local_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids use underscores (btn_replay, fl_replay, full_player) while the fields are camel
      // case. Renaming an id in the layout means changing the matching R.id reference here.
      id = R.id.btn_replay;
      MaterialButton btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.fl_replay;
      FrameLayout flReplay = ViewBindings.findChildViewById(rootView, id);
      if (flReplay == null) {
        break missingId;
      }

      id = R.id.full_player;
      FullPlayerView fullPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ActivityLocalPlayerBinding((FrameLayout) rootView, btnReplay, flReplay, fullPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With btn_replay found but full_player missing, id holds R.id.full_player and the message
    // names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
