/*
 * Tests the video detail screen from end to end. Opening an id waits until the detail object and
 * the title view are filled. The tests then check the URL handed to the GSY player, the line
 * picker, the coin paywall, favourites, downloads and comments. server holds balances, marks and
 * media. Tests change it with credit and holdMedia and read it back with userData and url. The
 * player URL is read through reflection, and downloaded files are compared byte for byte with what
 * the server serves.
 */
package detail

import android.Manifest
import android.view.View
import android.widget.TextView
import app.comment.CommentAdapter
import app.comment.CommentFragment
import app.common.DownloadManager
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.ui.comment.CommentActivity
import com.ralsatia.qz.ui.me.VipActivity
import com.ralsatia.qz.ui.me.WalletActivity
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.app
import support.dialog
import support.fragment
import support.inDialog
import support.login
import support.open
import support.row
import support.server
import support.started
import support.tap
import support.toast
import support.until

/** The video detail: playback, lines, paywall, favourite, download, comments. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailTest {
    private val user = login()

    /**
     * Both the field and the view are awaited, so no test reads a null videoDetail or an empty
     * title.
     */
    private fun detail(id: String) = open(VideoDetailActivity::class.java, "id" to id).also { a ->
        until<Any>("detail") { a.videoDetail != null && a.findViewById<TextView>(R.id.tvTitle)?.text?.isNotEmpty() == true }
    }

    /**
     * mUrl is private in GSYBaseVideoPlayer, so it is read by reflection. getDeclaredField throws
     * NoSuchFieldException if the library has no field of that name.
     */
    private fun playerUrl(activity: VideoDetailActivity): String? =
        GSYBaseVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(activity.binding.fullPlayer) as String?

    /** Started and reached the stream (the stand-in's short media may have played to its end already). */
    private fun played(activity: VideoDetailActivity) = activity.binding.fullPlayer.currentState.let {
        it == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING || it == GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE
    }

    /**
     * This is the path expected for v1's download inside DownloadManager's download directory.
     */
    private fun downloaded(): File = File(DownloadManager.instance.downloadDir, "夏日回忆-tv1.mp4")

    /**
     * Both storage permissions are granted on the shadow application, and each download test calls
     * this before tapping the button.
     */
    private fun grantStorage() =
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun detailShowsTheVideoAndHandsItsLineToThePlayer() {
        val activity = detail("v1")
        assertEquals("夏日回忆", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        until("played") { played(activity) }
        // The player must receive exactly the detail's play_link, which for v1 ends in
        // media/v1.m3u8.
        assertEquals(activity.videoDetail!!.play_link, playerUrl(activity))
        assertTrue(playerUrl(activity)!!.endsWith("media/v1.m3u8"))
    }

    @Test
    fun vipLineAsksANonVipUserToOpenVip() {
        val activity = detail("v1")
        activity.binding.tvLine.performClick()
        // inDialog gives null when no dialog view has that text, so the !! fails the test if the
        // VIP line option is missing.
        inDialog("VIP线路")!!.performClick()
        dialog().findViewById<View>(R.id.btn_buy).performClick()
        assertEquals(listOf(VipActivity::class.java.name), started())
        // The URL stays on the v1 stream, so picking the VIP line as a non-VIP user does not
        // switch playback.
        assertTrue(playerUrl(activity)!!.endsWith("media/v1.m3u8"))
    }

    @Test
    fun buyingWithoutCoinsFailsAndOffersTheWalletThenCoinsBuyAndPlay() {
        val activity = detail("v3")
        // v3 is paid: before purchase the player receives a preview stream, and flMask becoming
        // visible is taken as the end of the preview.
        assertTrue(playerUrl(activity)!!.endsWith("media/preview_v3.m3u8"))
        until("preview ends") { activity.binding.flMask.visibility == View.VISIBLE }
        activity.binding.btn2.performClick()
        // Called without a label, until returns the awaited value, here the dialog view carrying
        // the 10-coin text, which is then clicked.
        until { inDialog("10金币购买") }.performClick()
        // The purchase dialog must stay open after the refusal, which is why btnWallet can be
        // found in it next.
        until("refused") { toast() == "金币不足，请先充值" && inDialog("10金币购买") != null }
        dialog().findViewById<View>(R.id.btnWallet).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        assertEquals(listOf(WalletActivity::class.java.name), started())

        server.credit(user, 10)
        tap(activity.binding.btn2)
        until { inDialog("10金币购买") }.performClick()
        // After credit(user, 10) the same 10-coin purchase succeeds. Playback moves from
        // preview_v3 to v3 and the balance is left at 0, read as a string.
        until("bought and playing") { playerUrl(activity)?.endsWith("media/v3.m3u8") == true && played(activity) }
        assertEquals("0", server.userData(user).getString("balance"))
    }

    @Test
    fun favouriteTogglesOnTheStandIn() {
        val collect = detail("v5").findViewById<TextView>(R.id.btnCollect)
        collect.performClick()
        until("favourite") { collect.text.toString() == "已收藏" }
        assertTrue(server.userData(user).getJSONObject("marks").getJSONArray("fav:movie").contains("v5"))
        // The second tap must remove the id again, so the button toggles instead of only adding.
        tap(collect)
        until("unfavourite") { collect.text.toString() == "收藏" }
        assertTrue(!server.userData(user).getJSONObject("marks").getJSONArray("fav:movie").contains("v5"))
    }

    @Test
    fun downloadWritesTheFile() {
        grantStorage()
        val activity = detail("v1")
        activity.binding.imgDownload.performClick()
        until("downloaded") { toast() == "下载完成" }
        // The saved file must match, byte for byte, what the server serves at media/v1.mp4.
        assertTrue(URL(server.url() + "media/v1.mp4").readBytes().contentEquals(downloaded().readBytes()))
        assertEquals(View.VISIBLE, activity.binding.tabGroup.visibility)
    }

    @Test
    fun downloadShowsProgressAndCancelStopsIt() {
        grantStorage()
        val activity = detail("v1")
        val full = URL(server.url() + "media/v1.mp4").readBytes().size
        // With holdMedia(true) the download is expected to stop at 50%, where the wait below
        // observes it. The finally block turns holding off even when an assertion fails.
        server.holdMedia(true)
        try {
            activity.binding.imgDownload.performClick()
            until("half downloaded") { activity.binding.tvDownloadTitle.text.toString() == "正在下载...50%" }
            assertEquals(View.VISIBLE, activity.binding.csDownload.visibility)
            activity.binding.btnCancel.performClick()
            until("cancelled") { toast() == "已取消下载" }
            assertEquals(View.GONE, activity.binding.csDownload.visibility)
            // length() is 0 for a missing file, so this check passes whether the partial file is
            // kept or removed.
            assertTrue(downloaded().length() < full)
        } finally {
            server.holdMedia(false)
        }
    }

    @Test
    fun postingACommentAddsItAndAReplyGoesUnderIt() {
        // Comments for id c4 are opened directly through CommentActivity, without a video screen.
        val fragment = open(CommentActivity::class.java, "id" to "c4").fragment<CommentFragment>()
        val adapter = fragment.binding.rv.adapter as CommentAdapter
        // Loaded means either the empty view or rows, so the test works whether or not c4 already
        // has comments.
        until("loaded") { adapter.hasEmptyView() || adapter.data.isNotEmpty() }
        fragment.binding.etContent.setText("画风很好")
        fragment.binding.ivSend.performClick()
        // The new comment is expected at the top of the list.
        until("comment listed") { adapter.data.firstOrNull()?.content == "画风很好" }
        // Tapping tvHf on the first row makes the next send a reply, which the final wait expects
        // in that comment's child list.
        row(fragment.binding.rv, 0).findViewById<View>(R.id.tvHf).performClick()
        fragment.binding.etContent.setText("同意")
        tap(fragment.binding.ivSend)
        until("reply listed") { adapter.data.first().child?.any { it.content == "同意" } == true }
    }
}
