package com.ralsatia.qz.ui.me.sign_in

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.SignInfoBean

/** The goods that credit buys; tv_exchange is the exchange button. */
class GoodsAdapter : BaseQuickAdapter<SignInfoBean.GoodsBean, BaseViewHolder>(R.layout.item_goods) {
    override fun convert(holder: BaseViewHolder, item: SignInfoBean.GoodsBean) {
        ImageLoader.with(context).load(item.img ?: "").into(holder.getView<ImageView>(R.id.iv_goods))
        holder.setText(R.id.tv_goods_name, item.name)
        holder.setText(R.id.tv_goods_credit, item.label)
    }
}
