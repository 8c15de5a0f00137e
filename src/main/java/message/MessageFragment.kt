/*
 * Lists the user's conversations page by page from message/chatList and binds each ChatMsgBean to
 * an item_chat row. A tap opens ChatActivity with that row's id and nickname. The base fragment
 * calls request, which sends currentPage, and the answer comes back through didRequestComplete or
 * didRequestError.
 */
package message

import android.view.View
import android.widget.ImageView
import api.ApiClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ChatMsgBean
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job
import app.image.ImageLoader

/** The private messages tab: one row per conversation with its last message; a row opens the chat. */
class MessageFragment : BaseListFragment<ChatMsgBean>() {
    override fun getItemLayoutId() = R.layout.item_chat

    override fun bindItem(holder: BaseViewHolder, item: ChatMsgBean) {
        ImageLoader.with(requireContext()).load(item.head_img).circleCrop().into(holder.getView<ImageView>(R.id.ivHead))
        holder.setText(R.id.tvName, item.nickname)
        // Only a type equal to "image" shows the fixed placeholder label. Any other type, null
        // included, shows content as it is.
        holder.setText(R.id.tvContent, if (item.type == "image") "[图片]" else item.content)
        holder.setText(R.id.tvTime, item.time_label)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The base handler runs first. The row is then read back from the adapter by position and
        // cast, which assumes this adapter holds only ChatMsgBean items.
        super.onItemClick(adapter, view, position)
        val item = adapter.getItem(position) as ChatMsgBean
        ChatActivity.start(requireContext(), item.id, item.nickname)
    }

    override fun request(): Job = ApiClient.launchRequest("message/chatList", ChatMsgBean::class.java,
        hashMapOf("page" to currentPage), { didRequestComplete(it) }, { didRequestError() })
}
