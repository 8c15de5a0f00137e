package app.chat

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralsatia.qz.bean.request.ChatRequest
import com.ralsatia.qz.bean.response.FaqBean

/** A tapped FAQ question is sent as the user's message; the service answers it in the conversation. */
class FaqItemClickListener(private val fragment: ChatFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val faq = adapter.getItem(position) as FaqBean
        fragment.sendMessage(ChatRequest().apply {
            type = "text"
            content = faq.title
        })
    }
}
