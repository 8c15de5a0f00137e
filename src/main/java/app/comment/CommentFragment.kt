/*
 * Shows the comment list for one item, identified by an id and type, and lets the user post a new
 * comment or reply to an existing one. initData shows a loader and calls refresh, which resets
 * page to 1 and runs request. A load-more bumps page and calls request again, and the success
 * callback either replaces the list or appends to it, depending on whether page is 1. startReply,
 * called from CommentListener, stores a reply target that SendClickListener reads to choose
 * between the doComment and doReply endpoints.
 */
package app.comment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import com.airbnb.lottie.LottieAnimationView
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import com.ralsatia.qz.bean.OriginalResponseBody
import com.ralsatia.qz.bean.response.CommentBean
import com.ralsatia.qz.databinding.FragmentCommentBinding
import com.scwang.smart.refresh.header.ClassicsHeader
import app.chat.EnterKeyActionListener
import helper.PageStateHelper
import kotlinx.coroutines.Job
import status.BaseActivityView
import storage.StorageInfo
import app.text.AndroidUtils

class CommentFragment : BaseFragment<BaseActivity<*>, FragmentCommentBinding>(), PageStateHelper.Callback, BaseActivityView {
    /**
     * Read with !!, so the fragment must be created with a non-null "id" argument; otherwise the
     * first access throws.
     */
    private val commentId: String by lazy {
        requireArguments().getString("id")!!
    }
    private val commentType: String by lazy {
        requireArguments().getString("type")!!
    }
    /**
     * One map is reused by every list request, and request overwrites the same three keys each
     * time.
     */
    private val params: HashMap<String, Any> by lazy {
        HashMap<String, Any>()
    }
    /**
     * Holds the Job of the most recent list request; each refresh or load-more replaces it.
     */
    private var pendingRequest: Job? = null
    private var page = 1
    /**
     * Empty means the send button posts a top-level comment; startReply fills this and replyType
     * to switch sending to a reply.
     */
    var replyToId = ""
    var replyType = ""
    private val adapter by lazy {
        CommentAdapter(this)
    }

    override fun initView() {
        val pageStateHelper = PageStateHelper(requireActivity())

        pageStateHelper.onRetryListener = this

        binding.ivSend.setOnClickListener(SendClickListener(this))
        binding.etContent.setOnEditorActionListener(EnterKeyActionListener(this, 1))

        binding.rv.layoutManager = LinearLayoutManager(requireContext())

        binding.rv.adapter = adapter
        // Kind 0 makes the listener act on pull-to-refresh, where it picks new header text and
        // calls refresh.
        binding.swipeLayout.setOnRefreshListener(CommentListener(this, 0))
        // Each load-more asks for the next page; request() appends it or ends the list.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            pendingRequest = request()
        }
        randomsHeader()

    }


    /**
     * Records the reply target, shows the replied-to user name in the hint and focuses the input
     * with the keyboard open, so the next send goes to doReply.
     */
    fun startReply(id: String, type: String,username: String) {
        replyToId = id
        replyType = type
        binding.etContent.hint = "回复 $username"
        binding.etContent.isFocusable = true
        binding.etContent.isFocusableInTouchMode = true
        binding.etContent.requestFocus()
        binding.etContent.performClick()
        AndroidUtils.showKeyboard(binding.etContent)
    }


    override fun initData() {
        super.initData()
        showLoading(com.ralsatia.library_base.R.raw.loading_mh)
        refresh()
    }


    /**
     * Picks one index from 0 to 8 and uses that text for all four header states, so headerTexts
     * must hold at least nine entries.
     */
    fun randomsHeader() {
        val position = (0..8).random()
        ClassicsHeader.REFRESH_HEADER_PULLING = StorageInfo.headerTexts()[position]
        ClassicsHeader.REFRESH_HEADER_REFRESHING = StorageInfo.headerTexts()[position]
        ClassicsHeader.REFRESH_HEADER_LOADING = StorageInfo.headerTexts()[position]

        ClassicsHeader.REFRESH_HEADER_RELEASE = StorageInfo.headerTexts()[position]
    }


    /**
     * Load-more stays off until one of request's callbacks turns it back on, so it cannot bump
     * page while the first page loads.
     */
    fun refresh() {
        adapter.loadMoreModule?.isEnableLoadMore = false
        page = 1
        pendingRequest = request()
        binding.swipeLayout.finishLoadMore(2000)
    }

    /**
     * Builds the query from the shared params and the current page, then sorts results by page:
     * page 1 replaces the list, and later pages append or end loading.
     */
    fun request(): Job {
        params["id"] = commentId
        params["type"] = commentType
        params["page"] = page

        return ApiClient.launchRequest("comment/commentList", CommentBean::class.java, params, {
            hideLoading()
            binding.swipeLayout.finishRefresh(true)
            adapter.loadMoreModule?.isEnableLoadMore = true
            if (page == 1) {
                // A null or empty first page clears the list and shows an inflated empty-state
                // view in its place.
                if (it.isNullOrEmpty()) {
                    adapter.setList(null)
                    val empty = layoutInflater.inflate(R.layout.widget_status_layout, binding.rv, false)
                    val text = empty.findViewById<View>(R.id.iv_status_text) as TextView
                    val icon = empty.findViewById<LottieAnimationView>(R.id.iv_status_icon)
                    icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.status_empty_ic))
                    text.text = "当前页面暂无内容"
                    adapter.setEmptyView(empty)
                } else {
                    adapter.removeEmptyView()
                    adapter.setList(it as ArrayList<CommentBean>)
                }
            } else {
                // For later pages, an empty result marks the end so no further load-more follows;
                // otherwise the rows are appended.
                adapter.loadMoreModule?.loadMoreComplete()
                if (it.isNullOrEmpty()) {
                    adapter.loadMoreModule?.loadMoreEnd()
                } else {
                    adapter.addData(it)
                }
            }
        }, {
            // Errors also turn load-more back on; a first-page failure shows the error state,
            // whose retry runs refresh.
            binding.swipeLayout.finishRefresh(false)
            adapter.loadMoreModule?.isEnableLoadMore = true
            if (page != 1) {
                adapter.loadMoreModule?.loadMoreFail()
                // Rolling back keeps the next attempt on the same page: a failure while loading
                // page 3 sets page to 2, and the next load-more increments it to 3 again.
                page--
            } else showError { refresh() }
        })
    }


    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    override fun onShown() {}

    override fun onHidden() {}


    /**
     * Debounced send handler that reads the fragment's reply target to choose the endpoint.
     */
    private class SendClickListener(private val fragment: CommentFragment) :
        View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            // ignore clicks that follow the previous one within a second
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - lastClickTime
            lastClickTime = System.currentTimeMillis()
            // lastClickTime updates even on ignored taps, so taps 800 and 1500 ms after a sent tap
            // are both ignored, the second being only 700 ms after the first.
            if (elapsed < 1000L) return
            val content = fragment.binding.etContent.text.toString()
            // No reply target means a top-level comment on the item itself, using commentId and
            // commentType.
            if (fragment.replyToId.isEmpty()) {
                fragment.showDialog("评论中……", true)
                val params = HashMap<String, Any>()
                params["id"] = fragment.commentId
                params["type"] = fragment.commentType
                params["content"] = content
                ApiClient.postWithDefaults(
                    "comment/doComment",
                    OriginalResponseBody::class.java,
                    params,
                    CommentSuccessCallback(fragment),
                    CommentErrorCallback(fragment)
                )
            } else {
                // A reply posts to the stored target id with the stored type, not to the item's
                // own id.
                val id = fragment.replyToId
                val type = fragment.replyType
                fragment.showDialog("评论中……", true)
                val params = HashMap<String, Any>()
                params["id"] = id
                params["content"] = content
                params["type"] = type

                ApiClient.postWithDefaults(
                    "comment/doReply",
                    OriginalResponseBody::class.java,
                    params,
                    ReplySuccessCallback(fragment),
                    ReplyErrorCallback(fragment)
                )
            }
        }
    }


    companion object {
        /**
         * Stores id and type as the arguments that commentId and commentType read lazily.
         */
        fun newInstance(id: String?, type: String): CommentFragment {
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("type", type)
            val fragment = CommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
