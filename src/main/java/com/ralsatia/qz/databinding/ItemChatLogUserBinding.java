/*
 * Wraps the item_chat_log_user layout in a LinearLayout-rooted binding with the same five child
 * fields as the system chat-log item: an image container and its ImageView, a portrait, and
 * content and time TextViews. The inflate overloads create the view tree and delegate to bind.
 * bind resolves each child by id and either returns a complete binding or throws for the first id
 * it cannot find.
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

public final class ItemChatLogUserBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout frImageContainer;

    public final ImageView ivContentImage;

    public final ImageView ivPortrait;

    public final TextView tvContent;

    public final TextView tvTime;

    private ItemChatLogUserBinding(LinearLayout rootView, FrameLayout frImageContainer,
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

    public static ItemChatLogUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatLogUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent without attaching, then added explicitly, so the
        // returned view is the item root that bind expects. Passing attachToParent true with a
        // null parent throws when addView is called.
        View root = inflater.inflate(R.layout.item_chat_log_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatLogUserBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Because id is reassigned before each lookup, a missing iv_portrait, for example, leaves
        // id equal to R.id.iv_portrait, and the message shows its full resource name.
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

            return new ItemChatLogUserBinding((LinearLayout) rootView, frImageContainer,
                    ivContentImage, ivPortrait, tvContent, tvTime);
        }
        // getResourceName resolves the id through the root's Resources, and it runs only on the
        // failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
