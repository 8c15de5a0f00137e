package com.ralsatia.qz.ui.search

import app.callback.CallbackDispatcher3
import app.callback.EventRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.TagBean

/** A row of chips of which one may be selected; the selected chip is drawn selected. */
open class SelectableTagAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_tag) {
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        holder.setText(R.id.tv, item.name)
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectedPosition
    }
}

/** The result screen's categories: a tap sets cat_id and reloads (EventRouter). */
class CategoryAdapter(activity: MhResultActivity) : SelectableTagAdapter() {
    init {
        setOnItemClickListener(EventRouter(this, activity, 1))
    }
}

/** The result screen's orders: a tap sets order and reloads (CallbackDispatcher3 kind 7). */
class SearchTagAdapter(activity: MhResultActivity) : SelectableTagAdapter() {
    init {
        addChildClickViewIds(R.id.tv)
        setOnItemChildClickListener(CallbackDispatcher3(this, activity, 7))
    }
}
