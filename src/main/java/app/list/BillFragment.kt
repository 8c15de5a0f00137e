/*
 * Lists the user's account log entries from user/accountLogs as item_bill rows showing type, time
 * label, amount and remark, with a fixed tip when the list is empty.
 */
package app.list

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.BillBean
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job
import api.ApiClient

class BillFragment : BaseListFragment<BillBean>() {

    /**
     * Must be assigned before the first request, because request() reads it and an unset lateinit
     * throws; it is sent as the type filter with every page.
     */
    lateinit var type: String

    override fun bindItem(helper: BaseViewHolder, item: BillBean) {
        helper.setText(R.id.tvType,item.type)
        helper.setText(R.id.tvTime,item.time_label)
        helper.setText(R.id.tvNum,item.num)
        helper.setText(R.id.tvRemark,item.remark)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_bill
    }

    override fun getEmptyTips(): String {
        return "还没有账单哦"
    }

    override fun request(): Job {
        return ApiClient.launchRequest(
            path = "user/accountLogs",
            modelClass = BillBean::class.java,
            params = hashMapOf<String, Any>().apply {
                this["page"] = "${currentPage}"  //设置分页
                this["type"] = type
            },
            handleError = { didRequestError() },
            handleResponse = { didRequestComplete(it) }
        )
    }

    companion object
}
