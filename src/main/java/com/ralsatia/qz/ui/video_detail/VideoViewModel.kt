package com.ralsatia.qz.ui.video_detail

import androidx.lifecycle.MutableLiveData
import api.ApiClient
import app.common.DownloadManager
import app.common.ValueHolder
import app.widget.ToastUtil
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.bean.response.VideoDetailBean
import kotlinx.coroutines.Job

/**
 * The video detail screen's state: the detail (movie/detail), the link handed to the player and
 * the purchase (movie/doBuy, which the server refuses without enough coins).
 */
class VideoViewModel : BaseViewModel() {
    var videoId: String? = ""

    /** "loading", "error" or "done" (DetailObserver kind 0). */
    val loadingState = MutableLiveData<String>()
    val detailLiveData = MutableLiveData<VideoDetailBean?>()
    val playLinkLiveData = MutableLiveData<ValueHolder<String>>()

    /** Set when the paywall of the current video is to be offered again. */
    val dialogVisibleLiveData = MutableLiveData<Boolean>()
    private var detailJob: Job? = null

    /** Loads the detail, then hands its play link to the player (the preview while it is locked). */
    fun loadDetail() {
        cancelJob(detailJob)
        loadingState.value = "loading"
        detailJob = ApiClient.post("movie/detail", VideoDetailBean::class.java, hashMapOf("id" to videoId), { detail ->
            loadingState.value = "done"
            detailLiveData.value = detail
            playLinkLiveData.value = ValueHolder(detail.play_link ?: "")
        }, { loadingState.value = "error" })
    }

    /** Buys the video with coins, or with a discount coupon; a refusal offers the paywall again. */
    fun buyMovie(id: String, useCoupon: Boolean) {
        loading.value = LoadingBean(true)
        ApiClient.post("movie/doBuy", LoveResponse::class.java, hashMapOf("id" to id, "coupon" to if (useCoupon) "y" else "n"), {
            loading.value = LoadingBean(false)
            ToastUtil.show("购买成功")
            loadDetail()
        }, {
            loading.value = LoadingBean(false)
            showDialog()
        })
    }

    fun cancelDownload() = DownloadManager.instance.cancelDownloads(videoId)

    fun showDialog() {
        dialogVisibleLiveData.value = true
    }

    fun currentVideo(): VideoDetailBean? = detailLiveData.value
}
