package app.list

import android.widget.ImageView
import app.common.VipResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.VipRightsBean

/** A VIP group's privileges: each one's icon (lit when the group includes it) and name. */
open class PrivilegeAdapter : BaseQuickAdapter<VipRightsBean, BaseViewHolder>(R.layout.item_vip_rights) {
    override fun convert(holder: BaseViewHolder, item: VipRightsBean) {
        holder.setText(R.id.tv_name, item.name ?: "")
        holder.getView<ImageView>(R.id.iv_img).setImageResource(VipResources.getRightsIcon(item))
    }
}
