/*
 * Wraps the item_comics_cate layout, rooted in a ConstraintLayout, exposing its one TextView tv.
 * Callers reach bind either through inflate or with a root inflated elsewhere. bind finds tv by id
 * and throws, naming it, if it is absent.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;

public final class ItemComicsCateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tv;

    private ItemComicsCateBinding(ConstraintLayout rootView, TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemComicsCateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemComicsCateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens after inflation and only when requested, so the binding's root is
        // always the item view. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comics_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemComicsCateBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Uses the same child id as item_cate but with a ConstraintLayout root, so the cast
            // fails if the layout root changes type.
            return new ItemComicsCateBinding((ConstraintLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
