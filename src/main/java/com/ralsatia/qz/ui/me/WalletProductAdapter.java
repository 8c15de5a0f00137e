/*
 * Wallet product list adapter that fills each row with the product's count and price and
 * highlights the root view of the row whose adapter position matches selectedPosition.
 */
package com.ralsatia.qz.ui.me;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.qz.bean.response.ProductBean;

import kotlin.jvm.internal.Intrinsics;

public final class WalletProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no product is highlighted at first. Changing it needs the
     * affected rows rebound.
     */
    public int selectedPosition = -1;

    public WalletProductAdapter() {
        super(R.layout.item_wallet, null);
    }
    @Override
    public final void convert(BaseViewHolder baseViewHolder, ProductBean productBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(productBean, "item");

        String str = productBean.num;
        // A null num or price shows as empty text rather than failing.
        baseViewHolder.setText(R.id.tvNum, str == null ? "" : str);
        String str2 = productBean.price;
        baseViewHolder.setText(R.id.tvPrice, str2 == null ? "" : str2);
        baseViewHolder.getView(R.id.llRoot).setSelected(baseViewHolder.getAdapterPosition() == selectedPosition);
    }
}
