/*
 * Shows system notices page by page from message/noticeList, reusing the conversation row layout
 * item_chat with only its title and content filled.
 */
package message

import api.ApiClient
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.NoticeBean
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job

/** The notices tab: the system's notices, title over content. */
class NoticeFragment : BaseListFragment<NoticeBean>() {
    override fun getItemLayoutId() = R.layout.item_chat

    override fun bindItem(holder: BaseViewHolder, item: NoticeBean) {
        // The avatar and time views of the shared layout are hidden, since a notice fills neither
        // of them.
        holder.setGone(R.id.ivHead, true)
        holder.setGone(R.id.tvTime, true)
        holder.setText(R.id.tvName, item.title)
        holder.setText(R.id.tvContent, item.content)
    }

    override fun request(): Job = ApiClient.launchRequest("message/noticeList", NoticeBean::class.java,
        hashMapOf("page" to currentPage), { didRequestComplete(it) }, { didRequestError() })
}
