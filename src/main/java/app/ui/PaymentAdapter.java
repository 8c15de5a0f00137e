/*
 * Payment method list with single selection. Each row shows an icon and a name, and a click moves
 * the selection marker to that row.
 */
package app.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.PaymentBean;

import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentAdapter extends BaseQuickAdapter<PaymentBean, BaseViewHolder> {
    public int selectedPosition = -1;
    public PaymentAdapter() {
        super(R.layout.item_pay,null);
        // Only the newly clicked row and the previously selected row are redrawn. For example,
        // with row 2 selected, a click on row 4 refreshes rows 4 and 2. Re-clicking the selected
        // row does nothing, and a selection of -1 skips the old-row refresh.
        setOnItemClickListener((adapter, v, position) -> {
            if (selectedPosition != position) {
                notifyItemChanged(position);
                if(selectedPosition>=0)
                    notifyItemChanged(selectedPosition);
                selectedPosition = position;
            }
        });
    }

    @Override
    public void convert(BaseViewHolder holder, PaymentBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        ImageLoader.with(getContext()).load(item.payment_ico).dontAnimate().into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tvName,item.payment_name);
        ((ImageView)holder.getView(R.id.ivSelect)).setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
