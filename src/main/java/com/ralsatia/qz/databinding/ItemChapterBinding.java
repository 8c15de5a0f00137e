/*
 * Wraps the item_chapter layout, rooted in a ConstraintLayout, and holds typed references to its
 * seven child views, including library widgets such as BLTextView, RatioLayout and SmartTextView.
 * inflate builds the view tree and hands its root to bind. bind finds each child by id in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first id it could
 * not find. The fields are final, so one binding stays tied to one view tree.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.layout.RatioLayout;
import com.ralsatia.library_base.widget.view.SmartTextView;

public final class ItemChapterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BLTextView btnYl;

    public final FrameLayout fl;

    public final ImageView ivCover;

    public final ImageView ivVip;

    public final RatioLayout ratio;

    public final SmartTextView tvJl;

    public final TextView tvName;

    private ItemChapterBinding(ConstraintLayout rootView, BLTextView btnYl, FrameLayout fl,
            ImageView ivCover, ImageView ivVip, RatioLayout ratio, SmartTextView tvJl,
            TextView tvName) {
        this.rootView = rootView;
        this.btnYl = btnYl;
        this.fl = fl;
        this.ivCover = ivCover;
        this.ivVip = ivVip;
        this.ratio = ratio;
        this.tvJl = tvJl;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Here parent only supplies layout params, and attaching happens in the next step. This
        // way bind always receives the inflated item root, not the parent, which inflate would
        // return if attachToRoot were true.
        View root = inflater.inflate(R.layout.item_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChapterBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id before searching, so after a break, id still holds the id that
        // failed. For example, if btnYl and fl are found but ivCover is not, the exception names
        // ivCover's resource.
        missingId: {
            id = R.id.btnYl;
            BLTextView btnYl = ViewBindings.findChildViewById(rootView, id);
            if (btnYl == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivVip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ratio;
            RatioLayout ratio = ViewBindings.findChildViewById(rootView, id);
            if (ratio == null) {
                break missingId;
            }

            id = R.id.tvJl;
            SmartTextView tvJl = ViewBindings.findChildViewById(rootView, id);
            if (tvJl == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ItemChapterBinding((ConstraintLayout) rootView, btnYl, fl, ivCover, ivVip,
                    ratio, tvJl, tvName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
