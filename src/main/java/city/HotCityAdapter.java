/*
 * Shows hot-city menu items by name and highlights the one at selectedPosition. Item clicks go to
 * an EventRouter that gets this adapter, the fragment and the value 3.
 */
package city;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.MenuBean;

import app.callback.EventRouter;

/**
 * 热门城市适配器
 *
 * @see R.layout.item_hot_city
 */
public final class HotCityAdapter extends BaseQuickAdapter {

    /**
     * -1 matches no adapter position, so no item is highlighted until it is set; convert only
     * applies it when a row is bound again.
     */
    public int selectedPosition = -1;

    public HotCityAdapter(YpFilterFragment fragment) {
        super(R.layout.item_hot_city, null);
        setOnItemClickListener(new EventRouter(this, fragment, 3));
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        MenuBean item = (MenuBean) o;
        holder.setText(R.id.tv, item.name);
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }

}
