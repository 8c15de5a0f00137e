/*
 * Wraps the item_city layout, rooted in a LinearLayout, and exposes its single TextView
 * itemCityNameTv. inflate creates the tree and hands it to bind. bind checks for that one child
 * and throws with its resource name if it is missing.
 */
package com.ralsatia.qz.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatia.a51mh.y02l3.R;

public final class ItemCityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView itemCityNameTv;

    private ItemCityBinding(LinearLayout rootView, TextView itemCityNameTv) {
        this.rootView = rootView;
        this.itemCityNameTv = itemCityNameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCityBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root gets no layout params until it is
        // placed in a parent.
        return inflate(inflater, null, false);
    }

    public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCityBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_city_name_tv;
            TextView itemCityNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemCityNameTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with a different root type fails here
            // rather than at the id lookup.
            return new ItemCityBinding((LinearLayout) rootView, itemCityNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
