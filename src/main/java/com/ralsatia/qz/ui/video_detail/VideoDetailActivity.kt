/*
 * Shows one video: a player above a two-page pager (detail and comments), with controls for
 * replay, purchase, line switching and downloading. The "id" extra from start is checked and
 * stored on the view model, and initData asks the view model to load the detail and observes its
 * loading state, detail, play link and dialog LiveData with helper observers that call back into
 * this activity. Picking a line or calling loadUrl writes a new link into playLinkLiveData, where
 * the observer registered in initData receives it. When playback ends, the player callback reveals
 * a mask whose buttons either replay or offer a purchase path chosen by the detail's layer_type.
 * The shared GSYVideoManager is paused, resumed and released in step with the activity.
 */
package com.ralsatia.qz.ui.video_detail

import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import api.AppConfig
import app.callback.CallbackDispatcher
import app.comment.CommentFragment
import app.common.DownloadManager
import app.common.ValueHolder
import app.common.VipTipBindView
import app.dialogview.DialogBase
import app.dialog.MenuDialog
import app.dialog.MenuItemClickListener
import app.dialog.TextStyle
import app.widget.BaseDialog
import app.widget.ToastUtil
import app.permission.PermissionHelper
import app.ui.SubFragmentAdapter
import app.videodetail.DetailClickListener
import app.videodetail.DetailObserver
import app.videodetail.DownloadRequest
import app.videodetail.PlayerCallback
import app.videodetail.VideoDetailFragment
import app.videodetail.ResetDownloadLayout
import app.videodetail.VipClickListener
import app.videodetail.WalletClickListener
import app.view.BaseActivityView
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.BaseViewModelActivity
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.response.LinkBean
import com.ralsatia.qz.bean.response.VideoDetailBean
import com.ralsatia.qz.databinding.ActivityVideoDetailBinding
import com.ralsatia.qz.ui.me.VipActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class VideoDetailActivity : BaseViewModelActivity<ActivityVideoDetailBinding>(), BaseActivityView {

    var adapter: SubFragmentAdapter? = null
    @JvmField
    var playerHelper: Job? = null
    @JvmField
    var videoDetail: VideoDetailBean? = null
    @JvmField
    var backupLink = ""
    var tabTitles: List<String> = listOf()
    /**
     * Keeps the first N characters of the current config URL, where N is the length of the default
     * URL, so the current URL must be at least that long or substring throws.
     */
    val baseUrl: String by lazy { AppConfig.instance.current().url.substring(0, AppConfig.defaults.url.length) }
    /**
     * Reads back the id that initView copies onto the view model, and gives an empty string before
     * that happens.
     */
    val videoId: String get() = viewModel.videoId.orEmpty()
    val viewModel: VideoViewModel by viewModels()
    val permissionHelper by lazy { PermissionHelper(this) }
    val id by lazy { getString("id") }
    var ids: ArrayList<Any> = ArrayList()
    /**
     * Page order matters: index 0 is the detail page and index 1 is the comment page for the same
     * id, tagged "movie".
     */
    val fragments: ArrayList<BaseFragment<*, *>> by lazy {
        arrayListOf<BaseFragment<*, *>>(VideoDetailFragment(), CommentFragment.newInstance(id, "movie"))
    }
    var links: List<LinkBean> = ArrayList()
    /**
     * A single-entry header map that sends the app config's CDN header value as "referer".
     */
    val headers by lazy {
        ArrayMap<String, String?>().apply {
            put("referer", MyApp.appConfig().cdn_header)
        }
    }

    /**
     * Sets up the player first and only then starts the load and subscribes to the view model, so
     * that observed results always find a configured player.
     */
    override fun initData() {
        binding.fullPlayer.apply {
            setSeekRatio(2.0f)
            setHideTopLayoutWhenSmall(true)
            setShowFullAnimation(false)
            setNeedLockFull(true)
            setAutoFullWithSize(true)
            fullscreenButton.setOnClickListener { startWindowFullscreen(context, true, true) }
            setGSYVideoProgressListener { _, _, _, _ -> }
            // PlayerCallback receives a reference to this activity, so line errors are handled
            // with access to its state.
            setLineError(PlayerCallback(this@VideoDetailActivity))
            // At the end the mask offers replay (and the purchase of a locked video).
            setCallBack { this@VideoDetailActivity.binding.flMask.visibility = View.VISIBLE }
        }
        viewModel.loadDetail()
        viewModel.apply {
            // Each observer is tied to this activity's lifecycle, so updates stop once it is
            // destroyed.
            loadingState.observe(this@VideoDetailActivity, DetailObserver(this@VideoDetailActivity, 0))
            detailLiveData.observe(this@VideoDetailActivity, CallbackDispatcher(this@VideoDetailActivity, 6))
            playLinkLiveData.observe(this@VideoDetailActivity, DetailObserver(this@VideoDetailActivity, 1))
            dialogVisibleLiveData.observe(this@VideoDetailActivity, CallbackDispatcher(this, 7))
        }
    }

    /**
     * The pager is built before the id check, so an activity that finishes for a missing id has
     * still created both fragments.
     */
    override fun initView() {
        binding.apply {
            adapter = SubFragmentAdapter(this@VideoDetailActivity, fragments)
            // A limit equal to the page count (2) keeps both pages alive, so switching tabs never
            // recreates either fragment.
            vp.offscreenPageLimit = fragments.size
            vp.adapter = adapter
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            ivBack.setThrottledClickListener { finish() }
            // With a null or empty id there is nothing to load, so a toast is shown and the
            // activity closes before any id-dependent listener is attached.
            if (id.isNullOrEmpty()) {
                ToastUtil.show("该影片有异常")
                finish()
                return
            }
            viewModel.videoId = id
            // Replay does nothing until the detail has loaded. Otherwise it hides the end mask,
            // turns off the back-URL switch and restarts playback.
            btnReplay.setThrottledClickListener {
                if (videoDetail != null) {
                    flMask.visibility = View.GONE
                    fullPlayer.setChangeBackUrl(false)
                    fullPlayer.playButton.visibility = View.VISIBLE
                    fullPlayer.startPlayLogic()
                }
            }
            // For layer_type "vip" this goes straight to VipActivity. Any other value goes to
            // showEndDialog, which shows nothing when layer_type is empty.
            btn2.setThrottledClickListener {
                val detail = videoDetail
                if (detail != null) {
                    if (detail.layer_type == "vip") {
                        VipActivity.start(this@VideoDetailActivity)
                    } else {
                        showEndDialog()
                    }
                }
            }
            imgDownload.setThrottledClickListener {
                // The same DownloadRequest handles both paths: it is called with true when both
                // storage permissions are already held, and otherwise with the result of the
                // permission request.
                val onPermissionResult = DownloadRequest(this@VideoDetailActivity, id)
                if (permissionHelper.isGranted("android.permission.READ_EXTERNAL_STORAGE")
                    && permissionHelper.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")
                ) {
                    onPermissionResult(true)
                } else {
                    permissionHelper
                        .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe { onPermissionResult(it) }
                }
            }
            tvLine.setThrottledClickListener { showLineMenu() }
            // Stops the download in the view model first, then hides the progress layout on the
            // main thread.
            btnCancel.setThrottledClickListener {
                viewModel.cancelDownload()
                showDownloadLayout(this@VideoDetailActivity, false)
            }
        }
    }

    /**
     * The menu lists links in order, so the index passed to the click listener maps directly back
     * into links, provided links does not change while the menu is open.
     */
    private fun showLineMenu() {
        val lineNames = links.map { it.name }
        val menu = MenuDialog()
        menu.menuList = lineNames
        menu.itemIcons = null
        menu.refreshUI()
        menu.show()
        menu.cancelButtonText = "取消"
        menu.refreshUI()
        menu.selectIndex = -1
        menu.refreshUI()
        val textStyle = TextStyle()
        textStyle.fontSize = 14
        textStyle.fontColor = -15790318
        menu.menuTextStyle = textStyle
        menu.refreshUI()
        menu.title = "选择线路"
        menu.refreshUI()
        menu.onMenuItemClickListener = object : MenuItemClickListener<MenuDialog> {
            override fun onClick(dialog: MenuDialog?, index: Int): Boolean {
                val link = links[index]
                val isVip = link.is_vip
                // A line counts as VIP-only only when is_vip is exactly "y". The user counts as
                // VIP only when is_user_vip is exactly "y". A null or any other value means no.
                val vipOnly = !isVip.isNullOrEmpty() && isVip == "y"
                val userVip = videoDetail?.is_user_vip
                val isUserVip = !userVip.isNullOrEmpty() && userVip == "y"
                if (vipOnly && !isUserVip) {
                    // VIP-only line for a non-VIP user: show the upgrade prompt instead of switching
                    if (videoDetail != null) {
                        val vipDialog = BaseDialog()
                        vipDialog.customView = VipTipBindView()
                        vipDialog.refreshUI()
                        vipDialog.gravity = 1
                        vipDialog.maskColor = -1291845632
                        vipDialog.refreshUI()
                        vipDialog.setCancelable(true)
                        vipDialog.show()
                    }
                } else {
                    // The back-URL switch follows the user's VIP status, and the new link is
                    // posted to playLinkLiveData so its observer picks it up.
                    binding.fullPlayer.setChangeBackUrl(isUserVip)
                    viewModel.playLinkLiveData.value = ValueHolder(link.link)
                }
                return false
            }
        }
    }

    /**
     * For example, 42 sets the bar to 42 and ends the title with "42%".
     */
    fun updateDownloadProgress(i1: Int) {
        binding.apply {
            downloadBar.setProgress(i1)
            tvDownloadTitle.text = "正在下载..." + i1 + "%"
        }
    }

    /**
     * The dialog depends on layer_type. With "money", the pay button shows the coin price, the
     * coupon button shows code_num and the wallet button is visible. With "vip", the button reads
     * as an upgrade and both the coupon and wallet buttons are hidden. With any other non-empty
     * value, it reads as an upgrade, the coupon is hidden and the wallet is visible.
     */
    fun showEndDialog() {
        val detail = videoDetail
        if (detail != null && detail.layer_type != "") {
            val endDialog = BaseDialog()
            endDialog.customView = object : DialogBase<BaseDialog>(R.layout.dialog_video_end) {
                override fun bindView(dialog: BaseDialog, v: View) {
                    val btnPay = v.findViewById<View>(R.id.btnPay) as IconView
                    if (detail.layer_type == "money") {
                        btnPay.setText("${detail.money}金币购买")
                    } else {
                        btnPay.setIconVisi(false)
                        btnPay.setText("升级会员")
                    }
                    // Each button's listener gets its own new LongRef together with the dialog, so
                    // the listeners share no state with one another.
                    btnPay.setOnClickListener(VipClickListener(Ref.LongRef(), detail, this@VideoDetailActivity, dialog))
                    val btnCoupon = v.findViewById<View>(R.id.btnCoupon) as TextView
                    if (detail.layer_type == "money") {
                        btnCoupon.text = "观影折扣券(${detail.code_num})"
                    } else {
                        btnCoupon.visibility = View.GONE
                    }
                    btnCoupon.setOnClickListener(DetailClickListener(Ref.LongRef(), this@VideoDetailActivity, dialog))
                    val btnWallet = v.findViewById<View>(R.id.btnWallet) as TextView
                    btnWallet.visibility = if (detail.layer_type == "vip") View.GONE else View.VISIBLE
                    btnWallet.setOnClickListener(WalletClickListener(Ref.LongRef(), this@VideoDetailActivity, dialog))
                }
            }
            endDialog.refreshUI()
            endDialog.gravity = 1
            endDialog.maskColor = -1291845632
            endDialog.refreshUI()
            endDialog.setCancelable(true)
            endDialog.show()
        }
    }

    override fun onBackPressed() {
        // When the player is in window full-screen, back only leaves full-screen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) return
        super.onBackPressed()
    }

    /**
     * Releases every player and the download entry for this id, then cancels the lifecycle scope,
     * so coroutines started by loadUrl or showDownloadLayout stop running.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        DownloadManager.release(id)
        lifecycleScope.cancel()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    override fun isStatusBarEnabled() = false

    override fun viewModelInstance(): BaseViewModel = viewModel

    companion object {
        /** The launcher under the name its callers use (VideoDetailActivity.navigator.start). */
        @JvmField
        val navigator = this

        /**
         * The id is passed as the "id" extra, which initView reads and rejects when it is null or
         * empty.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

        @JvmStatic
        fun loadUrl(activity: VideoDetailActivity, url: String): Job =
            activity.lifecycleScope.launch(Dispatchers.Main) { activity.viewModel.playLinkLiveData.value = ValueHolder(url) }

        @JvmStatic
        fun showDownloadLayout(activity: VideoDetailActivity, show: Boolean): Job =
            activity.lifecycleScope.launch(Dispatchers.Main, block = ResetDownloadLayout(activity, show, null) as suspend CoroutineScope.() -> Unit)
    }
}

/** Runs [action] on click, ignoring clicks that come within a second of the previous one. */
private fun View.setThrottledClickListener(action: () -> Unit) {
    // Each click, including an ignored one, resets this timestamp. A burst of clicks less than a
    // second apart therefore fires only the first. Because the stamp starts at zero, the very
    // first click always runs.
    var lastClickTime = 0L
    setOnClickListener {
        val elapsed = System.currentTimeMillis() - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (elapsed < 1000L) return@setOnClickListener
        action()
    }
}
