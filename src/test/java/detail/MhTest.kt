/*
 * Exercises the comics detail page, its contents list and the chapter reader, using chapter data
 * fetched with call on cartoon/detail for comic c1. Each test instance logs in, and the tests read
 * back per-user state from server. That state covers the last read chapter under read:c1,
 * favourite ids under marks, and VIP status, which is switched with makeVip. Reader tests pass a
 * ChapterList and a start index in the intent and wait for three pages before tapping next. VIP
 * checks look at the latest dialog's text view for the members-only message.
 */
package detail

import android.widget.TextView
import app.ui.listeners.ChapterList
import app.ui.listeners.MhDetailFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ChapterBean
import com.ralsatia.qz.bean.response.ChapterDetailBean
import com.ralsatia.qz.bean.response.ComicsDetailBean
import com.ralsatia.qz.ui.mh.ChapterDetailActivity
import com.ralsatia.qz.ui.mh.ContentsActivity
import com.ralsatia.qz.ui.mh.MhActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.app
import support.call
import support.dialog
import support.fragment
import support.login
import support.open
import support.row
import support.server
import support.started
import support.until

/** The comics detail, chapter contents and reader. */
@RunWith(RobolectricTestRunner::class)
class MhTest {
    /**
     * Runs when JUnit builds the instance, so every test starts logged in and keeps user for
     * server lookups.
     */
    private val user = login()

    /**
     * Fetches the full chapter list directly, without a screen, so reader tests can build a
     * ChapterList without opening the detail.
     */
    private fun chapters() = call("cartoon/detail", ComicsDetailBean::class.java, hashMapOf("id" to "c1")).chapter

    /**
     * until<Any> returns once comicsDetail is non-null, so callers receive an activity whose
     * detail has loaded.
     */
    private fun detail(id: String) = open(MhActivity::class.java, "id" to id).also { a -> until<Any>("detail") { a.comicsDetail } }

    /**
     * The wait expects each opened chapter to have exactly three pages; the null-safe itemCount
     * also covers the time before the adapter is attached.
     */
    private fun reader(chapters: List<ChapterBean>, index: Int) =
        open(ChapterDetailActivity::class.java, "bean" to ChapterList(chapters), "index" to index).also { a ->
            until<Any>("pages") { a.binding.rv.adapter?.itemCount == 3 }
        }

    /**
     * Reads the position the server stored for comic c1, a chapter id such as c1_2.
     */
    private fun readPosition(): String? = server.userData(user).getJSONObject("read").getString("read:c1")

    /**
     * The text is compared exactly, so any change to the message wording makes the VIP checks
     * fail.
     */
    private fun vipAsked() = dialog().findViewById<TextView>(R.id.tv).text.toString() == "需要会员才可观看哦～"

    @Test
    fun detailShowsTheComicsAndItsChapters() {
        val activity = detail("c1")
        assertEquals("恋爱物语", activity.binding.tvTitle.text.toString())
        val fragment = activity.fragment<MhDetailFragment>()
        // The detail's list adapter shows three chapter names while its chapters field holds five,
        // so the page lists only part of the full chapter list.
        assertEquals(listOf("第1话", "第2话", "第3话"), fragment.getListAdapter().data.map { it.name })
        assertEquals(5, fragment.getListAdapter().chapters.size)
    }

    @Test
    fun continueReadingOpensTheReaderAtTheReportedChapter() {
        // Requesting chapter c1_2 directly is what makes the server report it as the reading
        // position, which the continue button then shows.
        call("cartoon/chapter", ChapterDetailBean::class.java, hashMapOf("id" to "c1_2"))
        val activity = detail("c1")
        assertEquals("继续阅览 第2话", activity.binding.btnYl.text.toString())
        activity.binding.btnYl.performClick()
        // nextStartedActivity takes the intent off the shadow application's queue without creating
        // the reader, so only the extras are checked.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChapterDetailActivity::class.java.name, started.component!!.className)
        // Index 1 together with chapters[1] being c1_2 shows that the reader receives the whole
        // list plus a position.
        assertEquals(1, started.getIntExtra("index", -1))
        assertEquals("c1_2", (started.getSerializableExtra("bean") as ChapterList).chapters[1].id)
    }

    @Test
    fun readerShowsThePagesAndNextGoesToTheNextChapter() {
        val activity = reader(chapters(), 0)
        assertEquals("第1话", activity.titleBar!!.titleView.text.toString())
        activity.binding.tvNext.performClick()
        // Three things are awaited together: the title switch, the server recording c1_2 as read,
        // and the new chapter's three pages.
        until("next chapter") { activity.titleBar!!.titleView.text.toString() == "第2话" && readPosition() == "c1_2" && activity.binding.rv.adapter?.itemCount == 3 }
    }

    @Test
    fun vipChapterAsksANonVipUserAndNotAVipOne() {
        // Index 2 is 第3话, so next leads to 第4话, which a non-VIP user is expected not to enter.
        val locked = reader(chapters(), 2)
        locked.binding.tvNext.performClick()
        val dialog = dialog()
        assertTrue(vipAsked())
        assertEquals("第3话", locked.titleBar!!.titleView.text.toString())

        // makeVip(user, 1) changes the account on the server, and a fresh reader is opened after
        // the change.
        server.makeVip(user, 1)
        val open = reader(chapters(), 2)
        open.binding.tvNext.performClick()
        until("VIP chapter") { open.titleBar!!.titleView.text.toString() == "第4话" && readPosition() == "c1_4" }
        // assertSame on the latest dialog proves that the VIP user's reader raised no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun contentsRowOpensTheReaderAndAVipRowAsksForVip() {
        val activity = open(ContentsActivity::class.java, "bean" to ChapterList(chapters()), "title" to "恋爱物语")
        row(activity.binding.rv, 1).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChapterDetailActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("index", -1))
        // Row 1 opens freely while row 3 is gated, matching the reader test where moving from
        // index 2 to index 3 required VIP.
        row(activity.binding.rv, 3).performClick()
        assertTrue(vipAsked())
        // An empty started() shows that the VIP row launched no screen after the reader intent
        // taken above.
        assertEquals(listOf<String>(), started())
    }

    @Test
    fun favouriteTogglesOnTheStandIn() {
        val activity = detail("c3")
        activity.binding.btnCollect.performClick()
        until("favourite") { activity.binding.btnCollect.text.toString() == "已收藏" }
        // Favourites are kept per content kind, and comic ids land in the fav:cartoon array.
        assertTrue(server.userData(user).getJSONObject("marks").getJSONArray("fav:cartoon").contains("c3"))
    }
}
