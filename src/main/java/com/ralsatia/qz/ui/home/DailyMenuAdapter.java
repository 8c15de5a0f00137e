package com.ralsatia.qz.ui.home;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.MenuBean;

import h4.e_2;

import app.callback.m_2;

import kotlin.jvm.internal.Intrinsics;

public final class DailyMenuAdapter extends e_2 {
    // Adapter position of the selected item
    public int mPosition;

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        MenuBean item = (MenuBean) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.setText(R.id_2.tv, item.name);

        // mPosition starts at 0, so the first row is selected until it changes; old and new rows
        // must be rebound for the highlight to move.
        holder.itemView.setSelected(holder.getAdapterPosition() == mPosition);
    }

    public DailyMenuAdapter(DailyActivity activity) {
        super(R.layout.item_daily, null, 2, null);
        setOnItemClickListener(new m_2(this, activity, 4));
    }
}
