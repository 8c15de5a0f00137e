/*
 * Binds preview_video_act, a FrameLayout root containing one FullPlayerView found by id. The
 * inflate overloads inflate the layout and then call bind. bind performs the single lookup and
 * either returns the holder or throws an exception naming full_player.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_player.FullPlayerView;

import viewbinding.ViewBinding;

public final class PreviewVideoActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The player is a child under the root, not the root itself.
   */
  @NonNull
  public final FullPlayerView fullPlayer;

  private PreviewVideoActBinding(@NonNull FrameLayout rootView,
      @NonNull FullPlayerView fullPlayer) {
    this.rootView = rootView;
    this.fullPlayer = fullPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. The addView below runs only
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.preview_video_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoActBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.full_player;
      FullPlayerView fullPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayer == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout's root is another type.
      return new PreviewVideoActBinding((FrameLayout) rootView, fullPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
