/*
 * Follows two paths through the UI and checks what arrives. The first runs from the comics feed's
 * header shortcut to the topic list, then to one topic's detail filter list. The second runs from
 * the me page's reserve row to the reserve list, where the first row's button must become selected
 * and the movie id must appear in the user's marks held by server. Before each tap, the test waits
 * through fragment { } or until for loaded adapter data, because the lists fill asynchronously.
 */
package content

import android.view.View
import android.widget.ImageView
import app.filter.ComicsBlockFragment
import app.filter.FilterFragment
import app.filter.ReserveListFragment
import app.list.AnimationFragmentFactory
import app.topic.TopicFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.bean.response.VideoReserveBean
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.home.ReserveActivity
import com.ralsatia.qz.ui.topic.TopicActivity
import com.ralsatia.qz.ui.topic.TopicDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.fragment
import support.login
import support.next
import support.open
import support.row
import support.server
import support.until

/** The topic list and a topic's detail; the reserve list and its reserve button. */
@RunWith(RobolectricTestRunner::class)
class TopicReserveTest {
    @Test
    fun aTopicOpensItsDetailWithItsItems() {
        login()
        // The comics feed's "topics" shortcut.
        val main = open(MainActivity::class.java, "index" to 0)
        // The !! fails the test with a NullPointerException if the feed adapter has no header
        // layout to hold the shortcut button.
        main.fragment<ComicsBlockFragment> { it.adapter.data.isNotEmpty() }.adapter.headerLayout!!.findViewById<View>(R.id.btnZt).performClick()
        val topics = next(TopicActivity::class.java)
        val list = topics.fragment<TopicFragment> { it.adapter.data.isNotEmpty() }
        assertEquals(listOf("恋爱漫画专题"), list.adapter.data.map { it.name })
        // Row 0 is the single topic asserted above, so the three titles checked next belong to it.
        row(list.getBinding().rv, 0).performClick()
        val detail = next(TopicDetailActivity::class.java)
        assertEquals(setOf("恋爱物语", "校园日记", "初恋告白"),
            detail.fragment<FilterFragment> { it.adapter.data.isNotEmpty() }.adapter.data.map { (it as ComicsBean).name }.toSet())
    }

    @Test
    fun reservingAnUpcomingVideoMarksItOnTheServer() {
        val user = login()
        // The me page's reserve row.
        val main = open(MainActivity::class.java)
        // Moving the pager to item 4 is what lets the next line's wait for a resumed
        // AnimationFragmentFactory succeed.
        main.binding.vp.currentItem = 4
        main.fragment<AnimationFragmentFactory> { it.isResumed }.binding.stbReserve.performClick()
        val list = next(ReserveActivity::class.java).fragment<ReserveListFragment> { it.adapter.data.isNotEmpty() }
        // The bean is read before the click, so the id looked up on the server is the one for the
        // row whose button is pressed.
        val first = list.adapter.data[0] as VideoReserveBean
        val button = row(list.getBinding().rv, 0).findViewById<ImageView>(R.id.btnReserve)
        button.performClick()
        // isSelected is awaited rather than asserted at once, since the reserve request completes
        // asynchronously.
        until("reserved") { button.isSelected }
        // userData(user) returns the server's record for this login; marks.reserve is a JSON array
        // of movie ids.
        assertTrue(server.userData(user).getJSONObject("marks").getJSONArray("reserve").contains(first.movie_id))
    }
}
