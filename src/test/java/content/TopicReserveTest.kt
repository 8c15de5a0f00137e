package content

import android.view.View
import android.widget.ImageView
import app.filter.ComicsBlockFragment
import app.filter.FilterFragment
import app.filter.ReserveListFragment
import app.topic.TopicFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.bean.response.VideoReserveBean
import com.ralsatia.qz.ui.home.ReserveActivity
import com.ralsatia.qz.ui.topic.TopicActivity
import com.ralsatia.qz.ui.topic.TopicDetailActivity
import content.Flow.fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.StandIn

/** The topic list and a topic's detail; the reserve list and its reserve button. */
@RunWith(RobolectricTestRunner::class)
class TopicReserveTest {
    @After
    fun tidy() = Flow.tidy()

    @Test
    fun aTopicOpensItsDetailWithItsItems() {
        Flow.session()
        // The comics feed's "topics" shortcut.
        val main = Flow.main(0)
        Flow.feed(main, ComicsBlockFragment::class.java).adapter.headerLayout!!.findViewById<View>(R.id.btnZt).performClick()
        val topics = Flow.next(main, TopicActivity::class.java)
        val list = topics.fragment<TopicFragment>()
        Flow.until("topics") { list.adapter.data.isNotEmpty() }
        assertEquals(listOf("恋爱漫画专题"), list.adapter.data.map { it.name })
        Flow.row(list.getBinding().rv, 0).performClick()
        val detail = Flow.next(topics, TopicDetailActivity::class.java)
        Flow.until("topic items") { Flow.fragments(detail).filterIsInstance<FilterFragment>().firstOrNull()?.adapter?.data?.isNotEmpty() == true }
        assertEquals(setOf("恋爱物语", "校园日记", "初恋告白"),
            detail.fragment<FilterFragment>().adapter.data.map { (it as ComicsBean).name }.toSet())
    }

    @Test
    fun reservingAnUpcomingVideoMarksItOnTheServer() {
        val user = Flow.session()
        val screen = Flow.open(ReserveActivity::class.java)
        val list = screen.fragment<ReserveListFragment>()
        Flow.until("upcoming") { list.adapter.data.isNotEmpty() }
        val first = list.adapter.data[0] as VideoReserveBean
        val button = Flow.row(list.getBinding().rv, 0).findViewById<ImageView>(R.id.btnReserve)
        button.performClick()
        Flow.until("reserved") { button.isSelected }
        assertTrue(StandIn.server().userData(user).getJSONObject("marks").getJSONArray("reserve").contains(first.movie_id))
    }
}
