/*
 * Category menu rows showing each item's name, with one row marked selected.
 */
package app.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.MenuBean;

import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    /**
     * -1 selects no row, since adapter positions start at 0.
     */
    public int selectedPosition = -1;

    public MenuAdapter() {
        super(R.layout.item_cate, null);
    }

    @Override
    public void convert(BaseViewHolder holder, MenuBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv, item.name);
        // Changing selectedPosition does not redraw rows; the caller must notify the affected
        // items.
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
