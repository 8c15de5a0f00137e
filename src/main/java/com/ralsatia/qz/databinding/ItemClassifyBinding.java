/*
 * Wraps the item_classify layout, whose root is itself the TextView, so the binding holds the same
 * view twice: as rootView and as tvText. bind does no id lookup and only rejects a null root.
 */
package com.ralsatia.qz.databinding;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsatia.a51mh.y02l3.R;

public final class ItemClassifyBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvText;

    private ItemClassifyBinding(TextView rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemClassifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClassifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClassifyBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child search; the root is cast directly. A root that is not a TextView
        // throws ClassCastException here.
        TextView tvText = (TextView) rootView;
        return new ItemClassifyBinding((TextView) rootView, tvText);
    }
}
