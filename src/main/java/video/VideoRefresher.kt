package video

import app.widget.BaseDialog
import com.ralsatia.qz.bean.response.VideoDetailBean
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity

/** Offers the paywall of the video again on the detail screen in front (VideoViewModel.showDialog). */
object VideoRefresher {
    fun refresh(video: VideoDetailBean?) {
        val activity = BaseDialog.getTopActivity() as? VideoDetailActivity ?: return
        if (video != null && activity.videoDetail === video) activity.showEndDialog()
    }
}
