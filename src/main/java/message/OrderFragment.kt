/*
 * Lists the user's orders page by page from message/orderList in item_yp_bill rows, showing the
 * cover, the other user's avatar and name, the title, the order number, the price, the tips and
 * the creation time. A tap starts BillDetailActivity with the order id. Paging follows the base
 * fragment: request sends currentPage and reports to didRequestComplete or didRequestError.
 */
package message

import android.content.Intent
import android.view.View
import android.widget.ImageView
import api.ApiClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.YpBillBean
import com.ralsatia.qz.ui.appointment.BillDetailActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job
import app.image.ImageLoader

/** The orders tab: the user's listing orders, bought or sold; a row opens the order. */
class OrderFragment : BaseListFragment<YpBillBean>() {
    override fun getItemLayoutId() = R.layout.item_yp_bill

    override fun bindItem(holder: BaseViewHolder, item: YpBillBean) {
        // The cover is center-cropped with corners rounded by 10, while the avatar below is
        // cropped to a circle.
        ImageLoader.with(requireContext()).load(item.img).centerCrop().roundedCorners(10).into(holder.getView<ImageView>(R.id.ivCover))
        // item.user may be null, in which case both the avatar load and the name receive null.
        ImageLoader.with(requireContext()).load(item.user?.img).circleCrop().into(holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.user?.nickname)
        holder.setText(R.id.tvTitle, item.name)
        // The order number is shown after a fixed label prefix.
        holder.setText(R.id.tvSn, "单号：" + item.order_sn)
        holder.setText(R.id.tvPrice, item.price)
        holder.setText(R.id.tvTips, item.offline_price_tips)
        holder.setText(R.id.tvTime, item.created_time)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = adapter.getItem(position) as YpBillBean
        // Only the order id is passed on, under the extra key "id".
        startActivity(Intent(requireContext(), BillDetailActivity::class.java).putExtra("id", item.id))
    }

    override fun request(): Job = ApiClient.launchRequest("message/orderList", YpBillBean::class.java,
        hashMapOf("page" to currentPage), { didRequestComplete(it) }, { didRequestError() })
}
