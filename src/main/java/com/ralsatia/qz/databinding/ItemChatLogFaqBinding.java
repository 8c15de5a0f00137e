/*
 * Wraps the item_chat_log_faq layout, whose root is a LinearLayout, exposing a portrait ImageView,
 * a RecyclerView rvFaq, the tvContent container and the tvTime TextView. The layout is inflated,
 * optionally added to the parent, and then bind resolves every child by id or throws.
 */
package com.ralsatia.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatia.a51mh.y02l3.R;

public final class ItemChatLogFaqBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivPortrait;

    public final RecyclerView rvFaq;

    /**
     * Held as a LinearLayout, not a TextView, so it has no setText. The view found under
     * tv_content must be a LinearLayout, or the assignment in bind fails with ClassCastException.
     */
    public final LinearLayout tvContent;

    public final TextView tvTime;

    private ItemChatLogFaqBinding(LinearLayout rootView, ImageView ivPortrait, RecyclerView rvFaq,
            LinearLayout tvContent, TextView tvTime) {
        this.rootView = rootView;
        this.ivPortrait = ivPortrait;
        this.rvFaq = rvFaq;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChatLogFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatLogFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_log_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatLogFaqBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A failed lookup exits with id set to that child's id. For example, a layout lacking
        // rv_faq throws after iv_portrait is found, before tv_content is checked.
        missingId: {
            id = R.id.iv_portrait;
            ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.rv_faq;
            RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
            if (rvFaq == null) {
                break missingId;
            }

            id = R.id.tv_content;
            LinearLayout tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed. The children are passed in
            // the constructor's parameter order, so swapping two same-typed arguments would
            // silently cross the fields.
            return new ItemChatLogFaqBinding((LinearLayout) rootView, ivPortrait, rvFaq, tvContent,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
