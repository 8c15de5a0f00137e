/*
 * Wraps the item_chat_log_system layout, rooted in a LinearLayout, exposing an image container
 * FrameLayout with its ImageView, a portrait ImageView, and content and time TextViews. inflate
 * builds the tree from the layout resource and forwards the root to bind. bind can also be called
 * directly on a root inflated elsewhere. Each child is resolved by id, and the binding is built
 * only when all five are present.
 */
package com.ralsatia.qz.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatia.a51mh.y02l3.R;

public final class ItemChatLogSystemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout frImageContainer;

    public final ImageView ivContentImage;

    public final ImageView ivPortrait;

    public final TextView tvContent;

    public final TextView tvTime;

    private ItemChatLogSystemBinding(LinearLayout rootView, FrameLayout frImageContainer,
            ImageView ivContentImage, ImageView ivPortrait, TextView tvContent, TextView tvTime) {
        this.rootView = rootView;
        this.frImageContainer = frImageContainer;
        this.ivContentImage = ivContentImage;
        this.ivPortrait = ivPortrait;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChatLogSystemBinding inflate(LayoutInflater inflater) {
        // Without a parent, no layout params are generated, so the root's own layout_width and
        // layout_height attributes are not applied until it is added to a parent with params.
        return inflate(inflater, null, false);
    }

    public static ItemChatLogSystemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_log_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatLogSystemBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The search order is fr_image_container, iv_content_image, iv_portrait, tv_content,
        // tv_time. The id left in the variable after a break is the first of these not found.
        missingId: {
            id = R.id.fr_image_container;
            FrameLayout frImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (frImageContainer == null) {
                break missingId;
            }

            id = R.id.iv_content_image;
            ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
            if (ivContentImage == null) {
                break missingId;
            }

            id = R.id.iv_portrait;
            ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout. ivContentImage
            // and ivPortrait share a type, so their order in this call is what keeps them apart.
            return new ItemChatLogSystemBinding((LinearLayout) rootView, frImageContainer,
                    ivContentImage, ivPortrait, tvContent, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
