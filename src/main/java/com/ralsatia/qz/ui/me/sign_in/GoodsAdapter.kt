package com.ralsatia.qz.ui.me.sign_in

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.SignInfoBean

/** The goods that credit buys; tv_exchange is the exchange button. */
open class GoodsAdapter(layoutId: Int = R.layout.item_goods, private val labelId: Int = R.id.tv_goods_credit) :
    BaseQuickAdapter<SignInfoBean.GoodsBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: SignInfoBean.GoodsBean) {
        ImageLoader.with(context).load(item.img ?: "").into(holder.getView<ImageView>(R.id.iv_goods))
        holder.setText(R.id.tv_goods_name, item.name)
        holder.setText(labelId, item.label)
    }
}

/** The rewards handed out: the goods and who got them when (label). */
class GoodsLogAdapter : GoodsAdapter(R.layout.item_goods_log, R.id.tv_goods_label)
