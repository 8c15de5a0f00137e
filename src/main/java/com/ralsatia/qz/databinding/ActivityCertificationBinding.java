/*
 * Wraps the inflated activity_certification layout and exposes its button and content container as
 * fields. The inflate overloads inflate the layout and go through bind, which checks btnRz and
 * then frag_content. bind either returns a binding that holds both views, with the root cast to
 * LinearLayout, or throws an exception naming the missing id.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsatia.a51mh.y02l3.R;

/**
 * Binding for activity_certification: the certified sellers list in fragContent and the certification button btnRz.
 */
public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRz;

  @NonNull
  public final FrameLayout fragContent;

  private ActivityCertificationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRz, @NonNull FrameLayout fragContent) {
    this.rootView = rootView;
    this.btnRz = btnRz;
    this.fragContent = fragContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the three-argument overload never reaches addView from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps one path for both
    // cases; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRz;
      TextView btnRz = ViewBindings.findChildViewById(rootView, id);
      if (btnRz == null) {
        break missingId;
      }

      id = R.id.frag_content;
      FrameLayout fragContent = ViewBindings.findChildViewById(rootView, id);
      if (fragContent == null) {
        break missingId;
      }

      return new ActivityCertificationBinding((LinearLayout) rootView, btnRz, fragContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
