/*
 * Binds message_detail_frag: a LinearLayout root holding two ImageViews, a RegexEditText input, a
 * RecyclerView and a SwipeRefreshLayout. Either inflate overload feeds bind. bind looks up the
 * five children in a fixed order and builds the holder only when all are found; otherwise it
 * throws with the missing id's resource name. The binding only holds references and attaches no
 * listeners, adapters or refresh callbacks.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.RegexEditText;

import viewbinding.ViewBinding;

public final class MessageDetailFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPic;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final RegexEditText edInput;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Found as a descendant under the root, not as the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private MessageDetailFragBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPic,
      @NonNull ImageView btnSend, @NonNull RegexEditText edInput, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.btnPic = btnPic;
    this.btnSend = btnSend;
    this.edInput = edInput;
    this.rvContent = rvContent;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout params apply without adding the
    // view. The addView below does the attaching, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.message_detail_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailFragBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Order only affects which id is reported. If both btn_send and rv_content are missing, the
    // break happens at btn_send, so only that id is named and rv_content is never checked.
    missingId: {
      id = R.id.btn_pic;
      ImageView btnPic = ViewBindings.findChildViewById(rootView, id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ed_input;
      RegexEditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new MessageDetailFragBinding((LinearLayout) rootView, btnPic, btnSend, edInput,
          rvContent, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
