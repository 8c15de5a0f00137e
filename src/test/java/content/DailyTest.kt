/*
 * Opens the comics home, taps the daily button in its block list header and checks the comics that
 * DailyActivity lists for the selected day. It checks the preselected last day first, then the
 * first day after its chip is tapped, and finally that the first chip became the selected one.
 */
package content

import android.view.View
import app.filter.ComicsBlockFragment
import app.filter.FilterFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.home.DailyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.fragment
import support.login
import support.next
import support.open
import support.row
import support.until

/** The comics feed's "daily" shortcut: the day chips and the chosen day's comics. */
@RunWith(RobolectricTestRunner::class)
class DailyTest {
    @Test
    fun theDailyScreenListsTheChosenDaysComics() {
        login()
        val main = open(MainActivity::class.java, "index" to 0)
        // The block fragment is used only once its adapter has data, and then the daily button in
        // its header is clicked.
        main.fragment<ComicsBlockFragment> { it.adapter.data.isNotEmpty() }.adapter.headerLayout!!.findViewById<View>(R.id.btnDaily).performClick()
        val daily = next(DailyActivity::class.java)
        val list = daily.fragment<FilterFragment>()
        fun names() = list.adapter.data.map { (it as ComicsBean).name }.toSet()
        // The last day ("周三", day 3) starts selected.
        until("day 3") { list.adapter.data.isNotEmpty() }
        assertEquals(setOf("王国冒险", "深海秘境"), names())
        row(daily.binding.rv, 0).performClick()
        // The wait ends only on the exact set of day 1 names, which differs from day 3's set, so
        // stale data cannot satisfy it.
        until("day 1") { names() == setOf("恋爱物语", "校园日记", "初恋告白") }
        assertEquals(0, daily.getDayAdapter().selectedPosition)
    }
}
