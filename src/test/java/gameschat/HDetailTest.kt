package gameschat

import android.content.Intent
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The H detail: layer_type decides VIP button or private-service chat; its video preview (issue 10). */
@RunWith(RobolectricTestRunner::class)
class HDetailTest {
    init {
        newSession()
    }

    private fun open(id: String): HDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HDetailActivity::class.java).putExtra("id", id)
        return Robolectric.buildActivity(HDetailActivity::class.java, intent).setup().get().also {
            // it loads again on resume; the later load is the one that fills the page
            waitUntil("the detail") { it.job?.isCompleted == true && it.binding.tvName.text.isNotEmpty() }
        }
    }

    @Test
    fun aVipOnlyItemShowsTheVipButtonToANonVipUser() {
        val detail = open("h1")
        assertEquals(View.VISIBLE, detail.binding.btnVip.visibility)
        assertEquals(View.GONE, detail.binding.btnSx.visibility)
        detail.binding.btnVip.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOpenItemOffersThePrivateServiceChat() {
        val detail = open("h2")
        assertEquals(View.GONE, detail.binding.btnVip.visibility)
        detail.binding.btnSx.performClick()
        val chat = shadowOf(detail).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("-2", chat.getStringExtra("KEY_CHAT_ID"))
    }

    @Test
    fun theVideoSlideHandsItsUrlToThePreviewPlayer() {
        val detail = open("h1")
        assertTrue(detail.hasVideo)
        val pager = detail.binding.banner.viewPager2
        val slides = pager.getChildAt(0) as RecyclerView
        waitUntil("the first slide") { slides.findViewHolderForAdapterPosition(pager.currentItem) != null }
        slides.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertTrue(started.getStringExtra("videoUrl")!!.endsWith("/media/h1.mp4"))
        val preview = Robolectric.buildActivity(PreviewVideoActivity::class.java, started).setup().get()
        val player = preview.binding.fullPlayer
        waitUntil("playback") {
            player.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING || player.currentState == GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE
        }
    }
}
