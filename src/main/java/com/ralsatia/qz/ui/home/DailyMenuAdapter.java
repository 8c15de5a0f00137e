package com.ralsatia.qz.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.MenuBean;

import app.callback.CallbackDispatcher3;

import kotlin.jvm.internal.Intrinsics;

public final class DailyMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    // Adapter position of the selected item
    public int selectedPosition;

    @Override
    public final void convert(BaseViewHolder holder, MenuBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.setText(R.id.tv, item.name);

        // selectedPosition starts at 0, so the first row is selected until it changes; old and new rows
        // must be rebound for the highlight to move.
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }

    public DailyMenuAdapter(DailyActivity activity) {
        super(R.layout.item_daily, null);
        // The row is its own text view, so a tap on the row is a tap on R.id.tv.
        addChildClickViewIds(R.id.tv);
        setOnItemChildClickListener(new CallbackDispatcher3(this, activity, 4));
    }
}
