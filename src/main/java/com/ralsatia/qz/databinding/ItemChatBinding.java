/*
 * Wraps the item_chat layout, rooted in a ConstraintLayout, exposing an ImageView ivHead and three
 * TextViews for content, name and time. inflate creates the tree and passes its root to bind. bind
 * looks up each child by id and returns the binding only when all four are present.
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

import com.ralsatia.a51mh.y02l3.R;

public final class ItemChatBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivHead;

    public final TextView tvContent;

    public final TextView tvName;

    public final TextView tvTime;

    private ItemChatBinding(ConstraintLayout rootView, ImageView ivHead, TextView tvContent,
            TextView tvName, TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, the caller must pass a non-null parent. The view is added
        // after inflating, so bind receives the item root, not the parent.
        View root = inflater.inflate(R.layout.item_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The four lookups run in field order and stop at the first null. The thrown message
        // therefore names exactly one missing id, even if several are absent.
        missingId: {
            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemChatBinding((ConstraintLayout) rootView, ivHead, tvContent, tvName,
                    tvTime);
        }
        // This is reached only through a break. Throwing instead of returning null means callers
        // never hold a partly bound item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
