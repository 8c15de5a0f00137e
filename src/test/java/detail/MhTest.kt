package detail

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import api.ApiClient
import app.ui.listeners.ChapterList
import app.ui.listeners.MhDetailFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.bean.response.ChapterBean
import com.ralsatia.qz.bean.response.ChapterDetailBean
import com.ralsatia.qz.bean.response.ComicsDetailBean
import com.ralsatia.qz.ui.mh.ChapterDetailActivity
import com.ralsatia.qz.ui.mh.ContentsActivity
import com.ralsatia.qz.ui.mh.MhActivity
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.StandIn

/** The comics detail, chapter contents and reader (issue 8). */
@RunWith(RobolectricTestRunner::class)
class MhTest {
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

    private fun <T> call(path: String, cls: Class<T>, id: String): T {
        val result = AtomicReference<T>()
        ApiClient.postWithDefaults(path, cls, hashMapOf("id" to id), success = { result.set(it) })
        waitUntil(path) { result.get() != null }
        return result.get()
    }

    private val user: String by lazy { call("user/info", UserInfoBean::class.java, "").user_id }

    private fun detail(id: String): MhActivity {
        val activity = Robolectric.buildActivity(MhActivity::class.java,
            Intent(app, MhActivity::class.java).putExtra("id", id)).setup().get()
        waitUntil("detail") { activity.comicsDetail != null }
        return activity
    }

    private fun reader(chapters: List<ChapterBean>, index: Int): ChapterDetailActivity {
        val activity = Robolectric.buildActivity(ChapterDetailActivity::class.java, Intent(app, ChapterDetailActivity::class.java)
            .putExtra("bean", ChapterList(chapters)).putExtra("index", index)).setup().get()
        waitUntil("pages") { (activity.binding.rv.adapter?.itemCount ?: 0) == 3 }
        return activity
    }

    private fun readPosition(): String? = server.userData(user).getJSONObject("read").getString("read:c1")

    @Test
    fun detailShowsTheComicsAndItsChapters() {
        val activity = detail("c1")
        assertEquals("恋爱物语", activity.binding.tvTitle.text.toString())
        val fragment = activity.supportFragmentManager.fragments.first { it is MhDetailFragment } as MhDetailFragment
        assertEquals(listOf("第1话", "第2话", "第3话"), fragment.getListAdapter().data.map { it.name })
        assertEquals(5, fragment.getListAdapter().chapters.size)
    }

    @Test
    fun continueReadingOpensTheReaderAtTheReportedChapter() {
        call("cartoon/chapter", ChapterDetailBean::class.java, "c1_2")
        val activity = detail("c1")
        assertEquals("继续阅览 第2话", activity.binding.btnYl.text.toString())
        activity.binding.btnYl.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChapterDetailActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("index", -1))
        assertEquals("c1_2", (started.getSerializableExtra("bean") as ChapterList).chapters[1].id)
    }

    @Test
    fun readerShowsThePagesAndNextGoesToTheNextChapter() {
        server.makeVip(user, -3650)
        val activity = reader(call("cartoon/detail", ComicsDetailBean::class.java, "c1").chapter, 0)
        assertEquals("第1话", activity.titleBar!!.titleView.text.toString())
        activity.binding.tvNext.performClick()
        waitUntil("next chapter") { activity.titleBar!!.titleView.text.toString() == "第2话" && readPosition() == "c1_2" && activity.binding.rv.adapter?.itemCount == 3 }
    }

    @Test
    fun vipChapterAsksANonVipUserAndNotAVipOne() {
        server.makeVip(user, -3650)
        val locked = reader(call("cartoon/detail", ComicsDetailBean::class.java, "c1").chapter, 2)
        locked.binding.tvNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("需要会员才可观看哦～", dialog.findViewById<TextView>(R.id.tv).text.toString())
        assertEquals("第3话", locked.titleBar!!.titleView.text.toString())

        server.makeVip(user, 1)
        try {
            val open = reader(call("cartoon/detail", ComicsDetailBean::class.java, "c1").chapter, 2)
            open.binding.tvNext.performClick()
            waitUntil("VIP chapter") { open.titleBar!!.titleView.text.toString() == "第4话" && readPosition() == "c1_4" }
            assertSame(dialog, ShadowDialog.getLatestDialog())
        } finally {
            server.makeVip(user, -3650)
        }
    }

    @Test
    fun contentsRowOpensTheReaderAndAVipRowAsksForVip() {
        server.makeVip(user, -3650)
        val chapters = call("cartoon/detail", ComicsDetailBean::class.java, "c1").chapter
        val activity = Robolectric.buildActivity(ContentsActivity::class.java, Intent(app, ContentsActivity::class.java)
            .putExtra("bean", ChapterList(chapters)).putExtra("title", "恋爱物语")).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val rv = activity.binding.rv
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChapterDetailActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("index", -1))
        rv.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("需要会员才可观看哦～", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv).text.toString())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun favouriteTogglesOnTheStandIn() {
        val activity = detail("c3")
        activity.binding.btnCollect.performClick()
        waitUntil("favourite") { activity.binding.btnCollect.text.toString() == "已收藏" }
        assertTrue(server.userData(user).getJSONObject("marks").getJSONArray("fav:cartoon").contains("c3"))
    }
}
