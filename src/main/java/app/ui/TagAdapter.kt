package app.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.MenuBean

/**
 * Tags to pick several of (item_release_tag): a tap toggles the tag's isSelect, so a selection made
 * in one dialog stays on the beans for the next.
 */
class TagAdapter @JvmOverloads constructor(list: List<MenuBean>? = null) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_release_tag, list?.toMutableList()) {

    init {
        setOnItemClickListener { _, _, position ->
            data[position].isSelect = !data[position].isSelect
            notifyItemChanged(position)
        }
    }

    val selectedItems: List<MenuBean> get() = data.filter { it.isSelect }

    fun getSelectedList() = selectedItems

    fun clearSelection() {
        data.forEach { it.isSelect = false }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        holder.setText(R.id.tv, item.name)
        holder.itemView.isSelected = item.isSelect
    }
}
