/*
 * Shows the detail of one item whose id arrives with the launching intent. loadDetail shows a
 * loading state and requests play/detail with that id. On success it fills the text fields,
 * chooses which action button is visible and builds the banner from the response images. On
 * failure it shows an error state whose retry calls loadDetail again. Loading runs from initData
 * and again on every onResume.
 */
package com.ralsatia.qz.ui.game

import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import com.ralsatia.qz.bean.response.HBean
import com.ralsatia.qz.databinding.ActivityHdetailBinding
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.me.VipActivity
import com.youth.banner.indicator.RectangleIndicator
import api.ApiClient
import app.callback.EventRouter
import app.ui.BannerImageAdapter
import kotlinx.coroutines.Job
import status.BaseActivityView

class HDetailActivity : BaseActivity<ActivityHdetailBinding>(), BaseActivityView {
    /**
     * Read lazily under the key "id", which is the key Launcher.start writes; the !! in loadDetail
     * throws if it is null.
     */
    private val lazyId by lazy { getString("id") }
    var job: Job? = null
    /**
     * The status bar is transparent with dark icons, and the layout draws beneath it; initView
     * pads the title bars so they sit below it.
     */
    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true)
            .statusBarColor(R.color.transparent)
    }

    override fun initData() {
        binding.btnVip.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                val elapsedTime = currentTime - lastClickTime
                // The time is stored before the check, so ignored clicks also restart the window:
                // taps at t, t+600 ms and t+1400 ms open VipActivity only once, since the third
                // tap comes 800 ms after the second.
                lastClickTime = System.currentTimeMillis()
                // ignore a click within one second of the previous one
                if (elapsedTime < 1000) {
                    return
                }
                VipActivity.start(this@HDetailActivity)
            }
        })
        binding.btnSx.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                val elapsedTime = currentTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                // ignore a click within one second of the previous one
                if (elapsedTime < 1000) {
                    return
                }
                ChatActivity.start(this@HDetailActivity, "-2", "VIP专属客服")
            }
        })
        loadDetail()
    }

    @JvmField
    var hasVideo = false
    fun loadDetail() {
        showLoading(com.ralsatia.library_base.R.raw.loading_mh)
        // The previous request's job is passed to cancelJob before job is overwritten by the new
        // request.
        cancelJob(job)
        val map = HashMap<String, Any>()
        map["id"] = lazyId!!
        job = ApiClient.request("play/detail", HBean::class.java, map, { response: HBean? ->
            showComplete()
            response?.let {
                // An empty or missing layer_type shows btnSx, the chat button, and hides btnVip;
                // any other value does the reverse.
                if (response.layer_type.isNullOrEmpty()) {
                    binding.btnSx.visibility = View.VISIBLE
                    binding.btnVip.visibility = View.GONE
                } else {
                    binding.btnSx.visibility = View.GONE
                    binding.btnVip.visibility = View.VISIBLE
                }
                binding.tvName.text = response.title
                binding.iconCity.text = response.city
                binding.tvCate.text = response.tag
                binding.tvDes.text = response.description
                val video = response.video
                if (!video.isNullOrEmpty()) {
                    binding.ivPlay.visibility = View.VISIBLE
                    val images = response.images
                    // The response's images list is changed in place. When it has an entry, one is put
                    // at index 0, so the banner's first page stands for the video, and hasVideo records that.
                    images.firstOrNull()?.let { images.add(0, it) }
                    // This is the only place it is set, and this class never resets it, so it
                    // stays true once any loaded response had a video.
                    hasVideo = true
                }
                binding.banner.run {
                    addBannerLifecycleObserver(this@HDetailActivity)
                    // The adapter gets the list after the optional duplicate above, so a response
                    // with a video and 3 images yields 4 banner pages.
                    setAdapter(BannerImageAdapter(this@HDetailActivity, response.images))
                    setOnBannerListener(EventRouter(this@HDetailActivity, response, 4))
                    addOnPageChangeListener(HDetailPageChangeListener(this@HDetailActivity))
                    setIndicator(RectangleIndicator(this@HDetailActivity))
                    start()
                }
            }
        }) {
            // The retry action of the error state reruns the whole load.
            showError {
                loadDetail()
            }
        }
    }

    companion object Launcher {
        /**
         * Callers open this screen through start; a null id is still put into the intent.
         */
        fun start(context: Context, id: String?) {
            context.startActivity(
                Intent(context, HDetailActivity::class.java).putExtra("id", id)
            )
        }
    }

    override fun initView() {
        // Both the base title bar and this binding's toolbar are padded for the transparent status
        // bar.
        ImmersionBar.setTitleBar(this, getTitleBar())
        ImmersionBar.setTitleBar(this, binding.toolbar)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelJob(job)
    }

    override fun onResume() {
        super.onResume()
        loadDetail()
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }
}
