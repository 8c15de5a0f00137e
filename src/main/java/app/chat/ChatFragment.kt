/*
 * Messages come from chat/list, always page 1, and fill both the message adapter and the list of
 * image URLs used for the preview. The send and picture buttons, the keyboard action and image
 * long-presses are handled by listener classes that call back into this fragment, mostly through
 * sendMessage. Every send that succeeds reloads the list. There is at most one load job and one
 * send job at a time: each new request cancels the previous one, and onDestroy cancels both.
 */
package app.chat

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import app.callback.CallbackDispatcher3
import app.ui.ToastUtil
import com.airbnb.lottie.LottieAnimationView
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.bean.request.ChatRequest
import com.ralsatia.qz.bean.response.ChatMsgBean
import com.ralsatia.qz.databinding.MessageDetailFragBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * One conversation, chosen by the KEY_CHAT_ID argument: "-1" the online service (its first entry
 * carries the FAQ), "-2" the VIP private service, any other id a user.
 */
class ChatFragment : BaseFragment<BaseActivity<*>, MessageDetailFragBinding>() {

    /**
     * These static entry points let outside code reload a given fragment.
     */
    companion object ChatCompanion {
        @JvmStatic
        fun reload(fragment: ChatFragment) = fragment.loadMessages()

        /** After a payment from the coin balance: the conversation holds the payment now. */
        @JvmStatic
        fun refreshLove(fragment: ChatFragment) {
            ToastUtil.show("付款成功")
            fragment.loadMessages()
        }
    }

    /**
     * KEY_CHAT_ID must be in the arguments before the first load or send, or the !! throws.
     */
    private val chatId by lazy { getString("KEY_CHAT_ID")!! }
    private val messageAdapter by lazy { ChatMessageAdapter(this) }
    private val imageList = ArrayList<String>()
    private var loadJob: Job? = null
    private var sendJob: Job? = null

    fun getChatAdapter(): ChatMessageAdapter = messageAdapter

    /** The image messages of the conversation, in order, for the preview. */
    fun getImageList(): ArrayList<String> = imageList

    override fun initView() {
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContent.adapter = messageAdapter
        messageAdapter.addChildLongClickViewIds(R.id.iv_content_image)
        messageAdapter.setOnItemChildLongClickListener(CallbackDispatcher3(messageAdapter, this, 0))
        binding.btnSend.setOnClickListener(ChatActionClickListener(this, 0))
        binding.btnPic.setOnClickListener(ChatActionClickListener(this, 1))
        binding.edInput.setOnEditorActionListener(EnterKeyActionListener(this, 0))
        binding.swipeLayout.setOnRefreshListener { loadMessages() }
    }

    override fun initData() {
        loadMessages()
    }

    private fun loadMessages() {
        // The previous load is cancelled first so that an older answer cannot overwrite a newer
        // one.
        cancelJob(loadJob)
        loadJob = ApiClient.launchRequest("chat/list", ChatMsgBean::class.java, hashMapOf("id" to chatId, "page" to 1), { list ->
            binding.swipeLayout.isRefreshing = false
            messageAdapter.removeEmptyView()
            messageAdapter.setList(list)
            imageList.clear()
            // The image list is rebuilt in message order, and each image message's content is its
            // URL.
            list.filter { it.type == "image" }.mapTo(imageList) { it.content }
            // The list scrolls to the newest message, and only when there is at least one item.
            if (list.isNotEmpty()) binding.rvContent.scrollToPosition(messageAdapter.itemCount - 1)
        }, {
            binding.swipeLayout.isRefreshing = false
            // The list is cleared so that only the error view shows.
            messageAdapter.setList(null)
            messageAdapter.setEmptyView(errorView())
        })
    }

    private fun errorView() = layoutInflater.inflate(R.layout.widget_status_layout, binding.rvContent, false).apply {
        val icon = findViewById<LottieAnimationView>(R.id.iv_status_icon)
        val text = findViewById<TextView>(R.id.iv_status_text)
        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.status_error_ic))
        text.text = "网络异常，点击重试哦～"
        // A tap on the error text goes to EmptyStateClickListener, which gets the icon, the text
        // and this fragment.
        text.setOnClickListener(EmptyStateClickListener(Ref.LongRef(), icon, text, this@ChatFragment, this))
    }

    /** Sends one message to this conversation, then shows the conversation as the server keeps it. */
    fun sendMessage(request: ChatRequest) {
        // The conversation id is filled in here, so callers only set the type and the content.
        request.id = chatId
        cancelJob(sendJob)
        sendJob = ApiClient.postWithDefaults("chat/send", ChatMsgBean::class.java, request, success = {
            hideDialog()
            if (request.type == "text") binding.edInput.setText("")
            loadMessages()
        }, error = { hideDialog() })
    }

    /**
     * Both requests are cancelled when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelJob(loadJob, sendJob)
    }
}
