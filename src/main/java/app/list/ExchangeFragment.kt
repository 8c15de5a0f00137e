/*
 * Shows the user's code log from user/codeLog as item_exchange rows holding the code, its label
 * and its tips text.
 */
package app.list

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.CodeBean
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job
import api.ApiClient

class ExchangeFragment : BaseListFragment<CodeBean>() {

    /**
     * One map lives as long as the fragment and every request reuses it; only page is rewritten,
     * so any other key put here would also be sent with each later page.
     */
    private val params  by lazy { hashMapOf<String, Any>() }

    override fun bindItem(holder: BaseViewHolder, item: CodeBean) {
        holder.setText(R.id.tvCode,item.code)
        holder.setText(R.id.tvTime,item.label)
        holder.setText(R.id.tvDays,item.tips)

    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_exchange
    }

    override fun request(): Job {
        params["page"] = currentPage  //设置分页

        return ApiClient.launchRequest(
            path = "user/codeLog",
            modelClass = CodeBean::class.java,
            params = params,
            handleError = { didRequestError() },
            handleResponse = { didRequestComplete(it) }
        )
    }

    companion object
}
