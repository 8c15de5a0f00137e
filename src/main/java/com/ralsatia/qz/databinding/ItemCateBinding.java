/*
 * Wraps the item_cate layout, whose root is a FrameLayout, and exposes its TextView tv as a typed
 * field. Callers can inflate the layout through either inflate overload, which then calls bind, or
 * pass an already inflated root straight to bind. bind looks the child up by id and throws if it
 * is absent.
 */
package com.ralsatia.qz.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralsatia.a51mh.y02l3.R;

public final class ItemCateBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tv;

    private ItemCateBinding(FrameLayout rootView, TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout params and the
        // add happens below. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.item_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCateBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ItemCateBinding((FrameLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
