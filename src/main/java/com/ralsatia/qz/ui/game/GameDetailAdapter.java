/*
 * List adapter that shows each String item as an image in R.id.iv of an item_mh row, loading it
 * through ImageLoader bound to the owning GameDetailActivity.
 */
package com.ralsatia.qz.ui.game;

import android.widget.ImageView;
import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;

import kotlin.jvm.internal.Intrinsics;

public final class GameDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final GameDetailActivity activity;
    @Override
    protected final void convert(BaseViewHolder baseViewHolder, String item2) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        // The item string is passed unchanged as the image source.
        ImageLoader.with(activity).load(item2).into((ImageView) baseViewHolder.getView(R.id.iv));
    }

    public GameDetailAdapter(GameDetailActivity activity) {
        // No initial list is passed; items are supplied later through the adapter.
        super(R.layout.item_mh, null);
        this.activity = activity;
    }
}
