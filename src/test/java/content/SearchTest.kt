/*
 * Drives the search screen and the result screen while logged in through the support helpers.
 * searchScreen opens the search page, waits for the hot-tag list, types a keyword and taps search.
 * Tests then read HistoryStore and the MhResultActivity that was started next. Other tests open
 * MhResultActivity directly. One checks that recreating it keeps a single fragment in the content
 * container. Another taps a category row and waits until every listed item carries that category.
 */
package content

import android.content.Intent
import android.view.View
import app.common.HistoryStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.TagBean
import com.ralsatia.qz.ui.search.MhResultActivity
import com.ralsatia.qz.ui.search.SearchMhActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.app
import support.login
import support.next
import support.open
import support.row
import support.until

/** Search: results from the stand-in, the keyword history and its clearing; the result filters. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Returns the search activity with the click already made, so callers pick up the started
     * result screen through next().
     */
    private fun searchScreen(keyword: String): SearchMhActivity {
        login()
        val search = open(SearchMhActivity::class.java, "type" to "video")
        // Results open once the filter (which also brings the hot tags) has arrived.
        until("hot tags") { (search.binding.rvTag.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        search.binding.etContent.setText(keyword)
        search.binding.search.performClick()
        return search
    }

    @Test
    fun aSearchFindsTheMatchesAndRecordsTheKeyword() {
        val search = searchScreen("夜")
        // The exact list comparison assumes no keyword from an earlier test is still in
        // HistoryStore.
        assertEquals(listOf("夜"), HistoryStore.load(false))
        val results = next(MhResultActivity::class.java)
        val list = results.videoFragment.value
        until("results") { list.adapter.data.isNotEmpty() }
        // Compared as sets, so the order in which the server lists the three matches does not
        // matter.
        assertEquals(setOf("午夜列车", "雨夜追踪", "深夜食堂"), list.adapter.data.map { it.name }.toSet())
    }

    @Test
    fun aRecreatedResultScreenHoldsOneList() {
        login()
        val intent = Intent(app, MhResultActivity::class.java).putExtra("type", "video")
        // setup() runs the activity up to resume and recreate() destroys and rebuilds it. A
        // fragment added again on rebuild would therefore show up as a second match in the count.
        val screen = Robolectric.buildActivity(MhResultActivity::class.java, intent).setup().recreate().get()
        assertEquals(1, screen.supportFragmentManager.fragments.count { it.id == R.id.frag_content })
    }

    @Test
    fun clearingEmptiesTheHistory() {
        val search = searchScreen("夏")
        search.binding.iconDel.performClick()
        assertTrue(HistoryStore.load(false).isEmpty())
        assertEquals(View.GONE, search.binding.rvHistory.visibility)
    }

    @Test
    fun aResultCategoryNarrowsTheList() {
        login()
        val results = open(MhResultActivity::class.java, "type" to "video")
        val list = results.videoFragment.value
        until("results and filter") { list.adapter.data.isNotEmpty() && results.getCategoryAdapter().data.isNotEmpty() }
        // all is the unfiltered size, taken before the tap. The last check needs the filtered list
        // to be strictly shorter, so at least one loaded item must belong to another category.
        val all = list.adapter.data.size
        // The tag's position in the category adapter data chooses the row to tap in rvCate.
        val action = results.getCategoryAdapter().data.indexOfFirst { (it as TagBean).name == "动作" }
        row(results.binding.rvCate, action).performClick()
        // Non-emptiness is required because all { } is true on an empty list, which would pass
        // while the reload is still running.
        until("動作 only") { list.adapter.data.isNotEmpty() && list.adapter.data.all { it.category == "动作" } }
        assertTrue(list.adapter.data.size < all)
    }
}
