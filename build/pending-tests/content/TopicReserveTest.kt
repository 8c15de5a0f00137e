package content

import android.content.Intent
import android.widget.ImageView
import app.common.DeviceIdHolder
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.StandIn

/** The topic list and a topic's detail; the reserve list and its reserve button. */
@RunWith(RobolectricTestRunner::class)
class TopicReserveTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aTopicOpensItsDetailWithItsItems() {
        Flow.systemInfo()
        TopicActivity.start(app, "专题", "cartoon")
        val topics = Flow.open(TopicActivity::class.java, shadowOf(app).nextStartedActivity)
        val list = topics.fragment<TopicFragment>()
        Flow.until("topics") { list.adapter.data.isNotEmpty() }
        assertEquals(listOf("恋爱漫画专题"), list.adapter.data.map { it.name })
        list.getBinding().rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Flow.next(topics, TopicDetailActivity::class.java)
        Flow.until("topic items") { Flow.fragments(detail).filterIsInstance<FilterFragment>().firstOrNull()?.adapter?.data?.isNotEmpty() == true }
        assertEquals(setOf("恋爱物语", "校园日记", "初恋告白"),
            detail.fragment<FilterFragment>().adapter.data.map { (it as ComicsBean).name }.toSet())
    }

    @Test
    fun reservingAnUpcomingVideoMarksItOnTheServer() {
        Flow.systemInfo()
        val screen = Flow.open(ReserveActivity::class.java)
        val list = screen.fragment<ReserveListFragment>()
        Flow.until("upcoming") { list.adapter.data.isNotEmpty() }
        val first = list.adapter.data[0] as VideoReserveBean
        val button = list.getBinding().rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.btnReserve)
        button.performClick()
        Flow.until("reserved") { button.isSelected }
        val user = StandIn.server().userOfDevice(DeviceIdHolder.deviceId)
        assertTrue(StandIn.server().userData(user).getJSONObject("marks").getJSONArray("reserve").contains(first.movie_id))
    }
}
