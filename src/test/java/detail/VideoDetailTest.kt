package detail

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.ApiClient
import app.comment.CommentAdapter
import app.comment.CommentFragment
import app.common.DownloadManager
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.ui.comment.CommentActivity
import com.ralsatia.qz.ui.me.VipActivity
import com.ralsatia.qz.ui.me.WalletActivity
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.StandIn

/** The video detail (issue 7): playback, lines, paywall, favourite, download, comments. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailTest {
    private val server = StandIn.server()
    private val app = RuntimeEnvironment.getApplication()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private val user: String by lazy {
        val info = AtomicReference<UserInfoBean>()
        ApiClient.postWithDefaults("user/info", UserInfoBean::class.java, success = { info.set(it) })
        waitUntil("user") { info.get() != null }
        info.get().user_id
    }

    private fun open(id: String): VideoDetailActivity {
        // The splash screen keeps the system info (the player's referer header) before any detail opens.
        if (MyApp.systemInfo == null) {
            val info = AtomicReference<SystemInfoBean>()
            ApiClient.postWithDefaults("system/info", SystemInfoBean::class.java, success = { info.set(it) })
            waitUntil("system info") { info.get() != null }
            MyApp.systemInfo = info.get()
        }
        val activity = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent(app, VideoDetailActivity::class.java).putExtra("id", id)).setup().get()
        waitUntil("detail") { activity.videoDetail != null && activity.findViewById<TextView>(R.id.tvTitle)?.text?.isNotEmpty() == true }
        return activity
    }

    private fun playerUrl(activity: VideoDetailActivity): String? =
        GSYBaseVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(activity.binding.fullPlayer) as String?

    /** Started and reached the stream (the stand-in's short media may have played to its end already). */
    private fun played(activity: VideoDetailActivity) = activity.binding.fullPlayer.currentState.let {
        it == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING || it == GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE
    }

    private fun dialogView(text: String): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { find(it, text) }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun startedActivity(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun detailShowsTheVideoAndHandsItsLineToThePlayer() {
        val activity = open("v1")
        assertEquals("夏日回忆", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        waitUntil("played") { played(activity) }
        assertEquals(activity.videoDetail!!.play_link, playerUrl(activity))
        assertTrue(playerUrl(activity)!!.endsWith("media/v1.m3u8"))
    }

    @Test
    fun vipLineAsksANonVipUserToOpenVip() {
        server.makeVip(user, -3650)
        val activity = open("v1")
        activity.binding.tvLine.performClick()
        dialogView("VIP线路")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        latestDialog().findViewById<View>(R.id.btn_buy).performClick()
        assertEquals(VipActivity::class.java.name, startedActivity())
        assertTrue(playerUrl(activity)!!.endsWith("media/v1.m3u8"))
    }

    @Test
    fun buyingWithoutCoinsFailsAndOffersTheWalletThenCoinsBuyAndPlay() {
        server.credit(user, -server.userData(user).getIntValue("balance"))
        val activity = open("v3")
        assertTrue(playerUrl(activity)!!.endsWith("media/preview_v3.m3u8"))
        waitUntil("preview ends") { activity.binding.flMask.visibility == View.VISIBLE }
        activity.binding.btn2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialogView("10金币购买")!!.performClick()
        waitUntil("refused") { ShadowToast.getTextOfLatestToast() == "金币不足，请先充值" && dialogView("10金币购买") != null }
        latestDialog().findViewById<View>(R.id.btnWallet).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        assertEquals(WalletActivity::class.java.name, startedActivity())

        server.credit(user, 10)
        Thread.sleep(1000)
        activity.binding.btn2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialogView("10金币购买")!!.performClick()
        waitUntil("bought and playing") {
            playerUrl(activity)?.endsWith("media/v3.m3u8") == true && played(activity)
        }
        assertEquals("0", server.userData(user).getString("balance"))
    }

    @Test
    fun favouriteTogglesOnTheStandIn() {
        val activity = open("v5")
        val collect = activity.findViewById<TextView>(R.id.btnCollect)
        collect.performClick()
        waitUntil("favourite") { collect.text.toString() == "已收藏" }
        assertTrue(server.userData(user).getJSONObject("marks").getJSONArray("fav:movie").contains("v5"))
        Thread.sleep(1000)
        collect.performClick()
        waitUntil("unfavourite") { collect.text.toString() == "收藏" }
        assertTrue(!server.userData(user).getJSONObject("marks").getJSONArray("fav:movie").contains("v5"))
    }

    private fun downloaded(): File = File(DownloadManager.instance.downloadDir, "夏日回忆-tv1.mp4")

    @Test
    fun downloadWritesTheFile() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open("v1")
        activity.binding.imgDownload.performClick()
        waitUntil("downloaded") { ShadowToast.getTextOfLatestToast() == "下载完成" }
        assertTrue(URL(server.url() + "media/v1.mp4").readBytes().contentEquals(downloaded().readBytes()))
        assertEquals(View.VISIBLE, activity.binding.tabGroup.visibility)
    }

    @Test
    fun downloadShowsProgressAndCancelStopsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open("v1")
        val full = URL(server.url() + "media/v1.mp4").readBytes().size
        server.holdMedia(true)
        try {
            activity.binding.imgDownload.performClick()
            waitUntil("half downloaded") { activity.binding.tvDownloadTitle.text.toString() == "正在下载...50%" }
            assertEquals(View.VISIBLE, activity.binding.csDownload.visibility)
            activity.binding.btnCancel.performClick()
            waitUntil("cancelled") { ShadowToast.getTextOfLatestToast() == "已取消下载" }
            assertEquals(View.GONE, activity.binding.csDownload.visibility)
            assertTrue(downloaded().length() < full)
        } finally {
            server.holdMedia(false)
        }
    }

    @Test
    fun postingACommentAddsItAndAReplyGoesUnderIt() {
        val activity = Robolectric.buildActivity(CommentActivity::class.java,
            Intent(app, CommentActivity::class.java).putExtra("id", "c4")).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is CommentFragment } as CommentFragment
        val adapter = fragment.binding.rv.adapter as CommentAdapter
        waitUntil("loaded") { adapter.hasEmptyView() || adapter.data.isNotEmpty() }
        fragment.binding.etContent.setText("画风很好")
        fragment.binding.ivSend.performClick()
        waitUntil("comment listed") { adapter.data.firstOrNull()?.content == "画风很好" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fragment.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvHf).performClick()
        fragment.binding.etContent.setText("同意")
        Thread.sleep(1000)
        fragment.binding.ivSend.performClick()
        waitUntil("reply listed") { adapter.data.first().child?.any { it.content == "同意" } == true }
    }
}
