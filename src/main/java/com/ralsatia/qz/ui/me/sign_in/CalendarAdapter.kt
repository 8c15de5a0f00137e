package com.ralsatia.qz.ui.me.sign_in

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.SignInfoBean

/** The month's days; a signed day ("y") shows selected, blank cells stay empty. */
class CalendarAdapter : BaseQuickAdapter<SignInfoBean.MonthSignBean, BaseViewHolder>(R.layout.item_calendar) {
    override fun convert(holder: BaseViewHolder, item: SignInfoBean.MonthSignBean) {
        holder.setText(R.id.tv, item.day)
        holder.getView<TextView>(R.id.tv).isSelected = item.has_sign == "y"
    }
}
