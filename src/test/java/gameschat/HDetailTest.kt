/*
 * Opens HDetailActivity by id, waits until its load job has completed and the name is shown, then
 * checks which buttons the item gets. For h1, a non-VIP user sees btnVip and btnSx is hidden. For
 * h2, btnVip is hidden and btnSx opens the chat with id -2. The banner's video slide is tapped
 * through the ViewPager2's inner RecyclerView. The captured intent is then opened as
 * PreviewVideoActivity to see the GSY player start.
 */
package gameschat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.game.HDetailActivity
import com.ralsatia.qz.ui.me.VipActivity
import com.ralsatia.qz.ui.preview.PreviewVideoActivity
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.login
import support.open
import support.row
import support.until

/** The H detail: layer_type decides VIP button or private-service chat; its video preview. */
@RunWith(RobolectricTestRunner::class)
class HDetailTest {
    init {
        login()
    }

    // it loads again on resume; the later load is the one that fills the page
    private fun detail(id: String) = open(HDetailActivity::class.java, "id" to id).also {
        // job?.isCompleted is not true while job is null, so the wait also covers the moment
        // before any load has started.
        until<Any>("the detail") { it.job?.isCompleted == true && it.binding.tvName.text.isNotEmpty() }
    }

    @Test
    fun aVipOnlyItemShowsTheVipButtonToANonVipUser() {
        val detail = detail("h1")
        assertEquals(View.VISIBLE, detail.binding.btnVip.visibility)
        assertEquals(View.GONE, detail.binding.btnSx.visibility)
        detail.binding.btnVip.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOpenItemOffersThePrivateServiceChat() {
        val detail = detail("h2")
        assertEquals(View.GONE, detail.binding.btnVip.visibility)
        detail.binding.btnSx.performClick()
        val chat = shadowOf(detail).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("-2", chat.getStringExtra("KEY_CHAT_ID"))
    }

    @Test
    fun theVideoSlideHandsItsUrlToThePreviewPlayer() {
        val detail = detail("h1")
        assertTrue(detail.hasVideo)
        val pager = detail.binding.banner.viewPager2
        // ViewPager2 keeps its pages in a RecyclerView at child 0, so the row at currentItem is
        // the visible slide.
        row(pager.getChildAt(0) as RecyclerView, pager.currentItem).performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertTrue(started.getStringExtra("videoUrl")!!.endsWith("/media/h1.mp4"))
        // nextStartedActivity creates nothing, so the captured intent is opened here to reach the
        // player.
        val player = open(PreviewVideoActivity::class.java, started).binding.fullPlayer
        until("playback") {
            // AUTO_COMPLETE also counts, since the short media may already have played to its end.
            player.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING || player.currentState == GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE
        }
    }
}
