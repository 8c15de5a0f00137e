/*
 * Wraps the views of the fragment_download layout in one object. The root is a ConstraintLayout,
 * and its four required children are held in final fields. Both inflate overloads build the layout
 * and end in bind, and bind can also take a view inflated elsewhere. bind looks up each child by
 * id and throws on the first one that is absent, so a binding it returns never holds a null view.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;

/**
 * Fragment download布局的视图绑定类。
 *
 * <p>该类为指定布局文件提供类型安全的引用。
 *
 */
public final class FragmentDownloadBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the view it receives, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar downloadBar;

  @NonNull
  public final TextView downloadNow;

  @NonNull
  public final TextView downloadStr;

  @NonNull
  public final TextView title;

  private FragmentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar downloadBar, @NonNull TextView downloadNow,
      @NonNull TextView downloadStr, @NonNull TextView title) {
    this.rootView = rootView;
    this.downloadBar = downloadBar;
    this.downloadNow = downloadNow;
    this.downloadStr = downloadStr;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built with no layout params from a container
    // and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params from it. Attaching
    // is done by hand in the branch below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.downloadBar;
      ProgressBar downloadBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadBar == null) {
        break missingId;
      }

      id = R.id.downloadNow;
      TextView downloadNow = ViewBindings.findChildViewById(rootView, id);
      if (downloadNow == null) {
        break missingId;
      }

      id = R.id.downloadStr;
      TextView downloadStr = ViewBindings.findChildViewById(rootView, id);
      if (downloadStr == null) {
        break missingId;
      }

      // The id for title is read from the com.youth.banner R class rather than the app's own R, so
      // the layout's title view must carry that constant's id for the lookup to succeed.
      id = com.youth.banner.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDownloadBinding((ConstraintLayout) rootView, downloadBar, downloadNow,
          downloadStr, title);
    }
    // id still holds the value set just before the failing lookup. For example, with downloadStr
    // and title both absent, the break at downloadStr leaves its id here, and getResourceName
    // yields a name of the form package:id/downloadStr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
