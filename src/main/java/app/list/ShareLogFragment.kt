/*
 * Lists friends the user invited, from user/shareList, with each one's nickname and registration
 * time; either value falls back to an empty string when null.
 */
package app.list

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ShareLogBean
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job
import api.ApiClient

class ShareLogFragment : BaseListFragment<ShareLogBean>() {

    private val params by lazy { hashMapOf<String, Any>() }

    override fun bindItem(holder: BaseViewHolder, item: ShareLogBean) {
        holder.setText(R.id.tv_nick, item.nickname ?: "")
        holder.setText(R.id.tv_register, item.register_at ?: "")
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_share_log
    }

    override fun getEmptyTips(): String {
        return "还没有邀请好友哦"
    }

    override fun request(): Job {
        // The lazily built map is reused across requests, and page is overwritten before each
        // call.
        params["page"] = currentPage
        return ApiClient.launchRequest("user/shareList", ShareLogBean::class.java, params, { didRequestComplete(it) }, { didRequestError() })
    }

    companion object
}
