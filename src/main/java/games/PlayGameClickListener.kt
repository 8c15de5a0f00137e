package games

import android.view.View
import com.ralsatia.qz.bean.response.HBean
import com.ralsatia.qz.ui.game.GameDetailActivity
import common.LinkRouter
import kotlin.jvm.internal.Ref

/** The play button of an unlocked game opens its download link; taps within a second are dropped. */
class PlayGameClickListener(
    private val throttle: Ref.LongRef,
    private val activity: GameDetailActivity,
    private val game: HBean,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val last = throttle.element
        throttle.element = now
        if (now - last < 1000) return
        LinkRouter.open(activity, game.download_link)
    }
}
