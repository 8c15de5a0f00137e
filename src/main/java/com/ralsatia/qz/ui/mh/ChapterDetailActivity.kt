/*
 * Shows one comic chapter as a vertical list of page images, with controls to move between
 * chapters, switch a dark reading theme, share, contact support, comment and favorite. It starts
 * from a chapter list and index passed by start; initView reads them and wires the controls, then
 * initData loads the first chapter. loadChapter is the single path that fetches pages: it cancels
 * any earlier fetch and reattaches the RecyclerView when data arrives. The chapter handlers detach
 * the list before calling it, and the comment and favorite buttons stay inert until a load has
 * filled in the cartoon ids. The dark-mode flag is read from and written back to the same mmkv
 * key.
 */
package com.ralsatia.qz.ui.mh

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R as R51
import com.ralsatia.library_base.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import com.ralsatia.library_base.widget.view.CommonButton
import com.ralsatia.qz.bean.response.ChapterDetailBean
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.databinding.ActivityChapterDetailBinding
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.comment.CommentActivity
import com.ralsatia.qz.ui.me.ShareActivity
import com.ralsatia.qz.witdget.ComicsRecyclerView
import common.mmkv
import common.statusToBoolean
import app.dialogview.DialogBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import api.ApiClient
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import app.ui.ChapterImageAdapter
import com.bumptech.glide.util.ViewPreloadSizeProvider
import status.BaseActivityView
import app.widget.BaseDialog
import app.widget.ToastUtil
import app.ui.listeners.ChapterList

class ChapterDetailActivity : BaseActivity<ActivityChapterDetailBinding>(), BaseActivityView {

    /**
     * The status bar is transparent and content does not fit system windows, so the header draws
     * under the status bar; initView pads flHeader by the status bar height to compensate.
     */
    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .statusBarColor(R51.color.transparent)
    }

    companion object {
        /**
         * The extra keys "bean" and "index" must match what the bean property and initView read
         * back. A null bean is stored as-is, and the cast in the bean property then throws on
         * first access.
         */
        fun start(context: Context, bean: ChapterList?, index: Int) {
            val intent = Intent(context, ChapterDetailActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the extra is read and cast only when first used, which happens during initView.
     */
    private val bean: ChapterList by lazy { getSerializable("bean") as ChapterList }
    /**
     * Index into bean.chapters of the chapter on screen. The navigation handlers move it only when
     * the target chapter is actually loaded; a chapter that is refused leaves it where it was.
     */
    private var currentIndex = 0
    /**
     * Read once at construction and persisted in onStop, so a theme change survives into the next
     * time this screen opens.
     */
    private var darkMode = mmkv.decodeBool("mh_isDark", false)
    var controlsVisible = true
    private var cartoonName: String = ""
    private var cartoonId: String = ""
    private var cartoonIdForComment: String? = null

    private val fileAdapter by lazy {
        val adapter =
            ChapterImageAdapter(ArrayList(), ViewPreloadSizeProvider())
        adapter.setOnItemClickListener { _, _, _ -> }
        adapter
    }
    private val layoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Holds the Glide preloader attached to the list, so initView can remove an earlier one before
     * adding a new one.
     */
    private var scrollListener: RecyclerViewPreloader<ChapterDetailBean.ChapterFile>? =
        null
    private var pageAdapter: ChapterImageAdapter? = null

    // 收藏状态
    private var isCollected: Boolean = false

    /**
     * The pending chapter fetch. loadChapter cancels it before starting another, and onDestroy
     * cancels it when the screen closes.
     */
    private var chapterJob: Job? = null

    override fun initView() {
        currentIndex = getInt("index", 0)
        // The padding equals the status bar height because createStatusBarConfig does not fit
        // system windows.
        binding.flHeader.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // The index extra must lie inside bean.chapters, and datas must be non-null. The reading code
        // relies on both here and in the navigation handlers.
        title = bean.chapters!![currentIndex].name
        // Applied before any click, so the controls match the stored mode from the first frame.
        applyTheme(darkMode)   // 启动即应用当前模式

        binding.iconStyle.setOnClickListener {
            darkMode = !darkMode
            applyTheme(darkMode)
        }

        // 1 秒内的重复点击会被忽略
        var lastShareClick = 0L
        binding.iconShare.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastShareClick
            lastShareClick = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            ShareActivity.start(this)
        }

        var lastOnlineClick = 0L
        binding.iconOnline.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastOnlineClick
            lastOnlineClick = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            ChatActivity.startCustomerService(this)
        }

        var lastForwardClick = 0L
        binding.tvForward.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastForwardClick
            lastForwardClick = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // At index 0 there is no earlier chapter, so only a toast is shown.
            if (currentIndex == 0) {
                ToastUtil.show("已经是第一话了")
            } else {
                currentIndex--
                if (bean.chapters!![currentIndex].layer_type != "") {
                    // 会员章节：弹窗提示购买，并恢复原索引
                    val vipDialog = BaseDialog()
                    vipDialog.customView = object : DialogBase<BaseDialog>(R51.layout.dialog_message) {
                        override fun bindView(dialog: BaseDialog?, v: View?) {
                            if (v != null) {
                                v.findViewById<TextView>(R51.id.tv).text = "需要会员才可观看哦～"
                                var lastCancelClick = 0L
                                v.findViewById<CommonButton>(R51.id.btnCancel).setOnClickListener {
                                    val cancelElapsed = System.currentTimeMillis() - lastCancelClick
                                    lastCancelClick = System.currentTimeMillis()
                                    if (cancelElapsed < 1000L) return@setOnClickListener
                                    dialog?.dismiss()
                                }
                                val btnOk = v.findViewById<CommonButton>(R51.id.btnOk)
                                btnOk.text = "去购买"
                                var lastOkClick = 0L
                                btnOk.setOnClickListener {
                                    val okElapsed = System.currentTimeMillis() - lastOkClick
                                    lastOkClick = System.currentTimeMillis()
                                    if (okElapsed < 1000L) return@setOnClickListener
                                    dialog?.dismiss()
                                }
                            }
                        }
                    }
                    // refreshUI is called both before and after the gravity, cancelable and mask
                    // settings; show follows the second call.
                    vipDialog.refreshUI()
                    vipDialog.gravity = 1
                    vipDialog.setCancelable(true)
                    vipDialog.maskColor = Int.MIN_VALUE
                    vipDialog.refreshUI()
                    vipDialog.show()

                    currentIndex++
                } else {
                    title = bean.chapters!![currentIndex].name
                    // Detaching the layout manager and adapter clears the old chapter's pages at
                    // once. They are reattached only in loadChapter's success callback, so after a
                    // failed load the list stays empty until a retry succeeds.
                    binding.rv.layoutManager = null
                    binding.rv.adapter = null
                    val id = bean.chapters!![currentIndex].id
                    loadChapter(id)
                }
            }
        }

        var lastNextClick = 0L
        binding.tvNext.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastNextClick
            lastNextClick = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // With 5 chapters the last index is 4, so a tap at index 4 only shows a toast.
            if (currentIndex == bean.chapters!!.size - 1) {
                ToastUtil.show("已经是最后一话了")
            } else {
                currentIndex++
                if (bean.chapters!![currentIndex].layer_type != "") {
                    // Unlike the previous-chapter handler, the index is restored before the dialog
                    // is built. Either way the net index is unchanged when the chapter is refused.
                    currentIndex--
                    // 会员章节：弹窗提示购买
                    val vipDialog = BaseDialog()
                    vipDialog.customView = object : DialogBase<BaseDialog>(R51.layout.dialog_message) {
                        override fun bindView(dialog: BaseDialog?, v: View?) {
                            if (v != null) {
                                v.findViewById<TextView>(R51.id.tv).text = "需要会员才可观看哦～"
                                var lastCancelClick = 0L
                                v.findViewById<CommonButton>(R51.id.btnCancel).setOnClickListener {
                                    val cancelElapsed = System.currentTimeMillis() - lastCancelClick
                                    lastCancelClick = System.currentTimeMillis()
                                    if (cancelElapsed < 1000L) return@setOnClickListener
                                    dialog?.dismiss()
                                }
                                val btnOk = v.findViewById<CommonButton>(R51.id.btnOk)
                                btnOk.text = "去购买"
                                var lastOkClick = 0L
                                btnOk.setOnClickListener {
                                    val okElapsed = System.currentTimeMillis() - lastOkClick
                                    lastOkClick = System.currentTimeMillis()
                                    if (okElapsed < 1000L) return@setOnClickListener
                                    dialog?.dismiss()
                                }
                            }
                        }
                    }
                    vipDialog.refreshUI()
                    vipDialog.gravity = 1
                    vipDialog.setCancelable(true)
                    vipDialog.maskColor = Int.MIN_VALUE
                    vipDialog.refreshUI()
                    vipDialog.show()
                } else {
                    title = bean.chapters!![currentIndex].name
                    binding.rv.layoutManager = null
                    binding.rv.adapter = null
                    val id = bean.chapters!![currentIndex].id
                    loadChapter(id)
                }
            }
        }

        var lastMenuClick = 0L
        binding.tvMenu.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastMenuClick
            lastMenuClick = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // Passes cartoonName, which is still empty until the first chapter load has succeeded.
            ContentsActivity.start(this, cartoonName, bean.chapters!!)
        }

        var lastCommentClick = 0L
        binding.iconComment.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastCommentClick
            lastCommentClick = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // cartoonIdForComment is null until a chapter response arrives, so taps before that do
            // nothing.
            cartoonIdForComment?.let { id ->
                val intent = Intent(this, CommentActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        }

        binding.rv.setITouchCallBack(object : ComicsRecyclerView.ITouchCallBack {
            override fun click() {
                // A tap on the page list toggles the header and bottom bar together, and always
                // hides the dropdown menu that onRightClick opens.
                controlsVisible = !controlsVisible
                binding.llMenu.visibility = View.GONE
                binding.flHeader.visibility = if (controlsVisible) View.VISIBLE else View.GONE
                binding.clBottom.visibility = if (controlsVisible) View.VISIBLE else View.GONE
            }
        })

        // The same size provider is given to the adapter and the preloader so preloaded images are
        // requested at the size the adapter's views report.
        val sizeProvider = ViewPreloadSizeProvider<ChapterDetailBean.ChapterFile>()

        pageAdapter = ChapterImageAdapter(ArrayList(), sizeProvider)
        // Removing any earlier preloader first keeps exactly one preloader listener registered on
        // the list.
        scrollListener?.let { binding.rv.removeOnScrollListener(it) }
        scrollListener =
            RecyclerViewPreloader(Glide.with(this), pageAdapter!!, sizeProvider, 10)
        binding.rv.addOnScrollListener(scrollListener!!)
    }

    /**
     * Setting isSelected on the three chapter controls and the style toggle lets their selector
     * resources switch appearance; the mask view is shown only in dark mode.
     */
    private fun applyTheme(dark: Boolean) {
        binding.tvForward.isSelected = dark
        binding.tvMenu.isSelected = dark
        binding.tvNext.isSelected = dark
        binding.iconStyle.isSelected = dark
        if (dark) {
            binding.flHeader.setBackgroundResource(R51.drawable.mh_header_dark)
            binding.clBottom.setBackgroundResource(R51.drawable.mh_bottom_dark)
            binding.mask.visibility = View.VISIBLE
            binding.iconStyle.setText("日观")
        } else {
            binding.mask.visibility = View.GONE
            binding.flHeader.setBackgroundResource(R51.drawable.mh_header_light)
            binding.clBottom.setBackgroundResource(R51.drawable.mh_bottom_light)
            binding.iconStyle.setText("夜观")
        }
    }

    override fun onTitleClick(view: View) {}

    /**
     * Toggles the dropdown menu's visibility on each call.
     */
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        if (binding.llMenu.visibility == View.VISIBLE) {
            binding.llMenu.visibility = View.GONE
        } else {
            binding.llMenu.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // Saved on stop rather than on each toggle, so only the mode at the time the screen stops
        // is persisted.
        mmkv.encode("mh_isDark", darkMode)
    }

    override fun onDestroy() {
        // Cancelling the job stops a fetch that is still in its 500 ms delay. The success callback
        // also checks isDestroyed for a response that arrives later.
        chapterJob?.cancel()
        super.onDestroy()
    }

    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    /**
     * Each call shows the loading view and cancels the previous job. Two calls within 500 ms
     * therefore send only the second request, because the first is cancelled during its delay.
     */
    private fun loadChapter(id: String) {
        showLoading(R.raw.loading_mh)
        chapterJob?.cancel()
        chapterJob = GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            val map = hashMapOf<String, String>()
            map["id"] = id
            ApiClient.postWithDefaults(
                "cartoon/chapter",
                ChapterDetailBean::class.java,
                map,
                {
                    // The loading view is dismissed before the null and destroyed checks, so it
                    // closes even when the response is discarded.
                    cancelLoading()
                    if (it != null && !isDestroyed) {
                        cartoonId = it.cartoon_id
                        cartoonName = it.cartoon_name
                        // 接口返回用 cartoon_id 进入评论区
                        cartoonIdForComment = it.cartoon_id
                        // 同步收藏状态
                        isCollected = !it.has_favorite.isNullOrEmpty() && it.has_favorite == "y"
                        binding.iconCollect.isSelected = isCollected
                        binding.iconCollect.text = if (isCollected) "已收藏" else "收藏"
                        // The list is reattached here because the navigation handlers detach it
                        // before calling loadChapter.
                        binding.rv.layoutManager = layoutManager
                        binding.rv.adapter = pageAdapter
                        layoutManager.scrollToPositionWithOffset(0, 0)
                        // Clearing with null before setting the new files resets the adapter, and
                        // the earlier scroll to position 0 starts the new chapter at its first
                        // page.
                        pageAdapter?.setNewData(null)
                        pageAdapter?.setNewData(it.files)
                    }
                },
                { _: Exception ->
                    if (!isDestroyed) showError {
                        // The error view's retry action calls loadChapter again with the same
                        // chapter id.
                        loadChapter(id)
                    }
                }
            )
        }
    }

    override fun initData() {
        // The first load uses the index read in initView, so initView must run before initData.
        bean.chapters?.let {
            loadChapter(it[currentIndex].id)
        }

        // 收藏点击逻辑（支持收藏/取消收藏）
        var lastCollectClick = 0L
        binding.iconCollect.setOnClickListener {
            val elapsed = System.currentTimeMillis() - lastCollectClick
            lastCollectClick = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // cartoonId is filled in only by a successful chapter load, so favorite taps before
            // then are ignored.
            if (cartoonId.isEmpty()) return@setOnClickListener
            ApiClient.postWithDefaults(
                "cartoon/doFavorite",
                LoveResponse::class.java,
                hashMapOf("id" to cartoonId),
                { response: LoveResponse? ->
                    if (response != null) {
                        // The favorite state is taken from the server's returned status rather
                        // than flipped locally, so the icon follows whatever the server reports. A
                        // null response leaves the state unchanged.
                        isCollected = statusToBoolean(response.status)
                        ToastUtil.show(if (statusToBoolean(response.status)) "收藏成功" else "取消收藏")
                        binding.iconCollect.isSelected = statusToBoolean(response.status)
                        binding.iconCollect.text = if (statusToBoolean(response.status)) "已收藏" else "收藏"
                    }
                }
            )
        }
    }
}
