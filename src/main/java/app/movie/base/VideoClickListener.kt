package app.movie.base

import android.view.View
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import common.LinkRouter
import kotlin.jvm.internal.Ref

/**
 * A block's header video: a tap opens its detail, or its link for an ad. Taps within a second of
 * the last one (kept in [lastClick]) are ignored.
 */
class VideoClickListener(
    private val lastClick: Ref.LongRef,
    private val view: View,
    private val video: VideoBean1
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1000L) return
        if (video.type == "ad") {
            LinkRouter.open(view.context, video.description)
        } else {
            VideoDetailActivity.start(view.context, video.id)
        }
    }
}
