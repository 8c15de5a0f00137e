/*
 * Wraps the item_comics_edit layout, rooted in a ConstraintLayout. It holds a nested
 * ConstraintLayout clickRemove, an IconView, a cover ImageView, a BLTextView tvCate and a name
 * TextView. inflate creates the tree, and bind resolves the five children by id in order. bind
 * returns the binding only when all of them exist; otherwise it throws with the name of the first
 * missing id.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.IconView;

public final class ItemComicsEditBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root, separate from rootView even though both have the
     * same type.
     */
    public final ConstraintLayout clickRemove;

    public final IconView icon;

    public final ImageView ivCover;

    public final BLTextView tvCate;

    public final TextView tvName;

    private ItemComicsEditBinding(ConstraintLayout rootView, ConstraintLayout clickRemove,
            IconView icon, ImageView ivCover, BLTextView tvCate, TextView tvName) {
        this.rootView = rootView;
        this.clickRemove = clickRemove;
        this.icon = icon;
        this.ivCover = ivCover;
        this.tvCate = tvCate;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemComicsEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemComicsEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comics_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemComicsEditBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.clickRemove;
            ConstraintLayout clickRemove = ViewBindings.findChildViewById(rootView, id);
            if (clickRemove == null) {
                break missingId;
            }

            // The icon id comes from the com.youth.banner library's R class instead of the app's
            // R. The lookup still searches this item's tree, so the IconView must be declared with
            // that id.
            id = com.youth.banner.R.id.icon;
            IconView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvCate;
            BLTextView tvCate = ViewBindings.findChildViewById(rootView, id);
            if (tvCate == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast and all five child lookups have succeeded before this constructor
            // runs, so every public field of the returned binding is non-null.
            return new ItemComicsEditBinding((ConstraintLayout) rootView, clickRemove, icon,
                    ivCover, tvCate, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
