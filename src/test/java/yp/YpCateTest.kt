/*
 * Filters listings through YpCateActivity. The filter bean is fetched once from yp/filter and
 * passed to the activity, whose first fragment is the filter form. Submitting switches the
 * activity pager to its results page. The first test picks city 110100 and tag 11. It checks on
 * the server that every result the first results tab shows has that city and carries 11 in tags_1
 * or tags_2. The second test submits with no filter, then refilters with tag 11 on the third
 * results tab. It checks that the refreshed list keeps ascending price order.
 */
package yp

import api.ApiClient
import city.ResultItemFragment
import city.YpFilterFragment
import com.ralsatia.qz.bean.response.YpFilterBean
import com.ralsatia.qz.ui.appointment.cate.YpCateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.await
import support.login
import support.open
import support.row
import support.server
import support.tap
import support.until

/** Filtering the listings by city, category and tags. */
@RunWith(RobolectricTestRunner::class)
class YpCateTest {
    /**
     * await turns the callback-style ApiClient.post into a returned YpFilterBean by passing its
     * own onSuccess callback. login runs first, so the request is made as the new user.
     */
    private val bean = login().let { await<YpFilterBean> { ApiClient.post("yp/filter", YpFilterBean::class.java, onSuccess = it) } }
    private val cate = open(YpCateActivity::class.java, "bean" to bean)
    private val filter = cate.fragmentList.value[0] as YpFilterFragment

    @Test
    fun aCityAndATagListOnlyTheListingsThatHaveBoth() {
        // Rows are located by their index in the bean's lists, so the test does not depend on the
        // order the server returns.
        row(filter.binding.rvCity, bean.hot_city.items.indexOfFirst { it.id == "110100" }).performClick()
        assertEquals("地区：北京", filter.binding.tvCity.text.toString())
        row(filter.binding.rvTag1, bean.tags_1.items.indexOfFirst { it.id == "11" }).performClick()
        filter.binding.btn.performClick()

        // A submit moves the activity pager to page 1, where the results live.
        assertEquals(1, cate.binding.vp.currentItem)
        val page = cate.filterFragment.value.fragments!![0] as ResultItemFragment
        // takeIf makes until wait until results arrive, then returns them.
        val ids = until { page.adapter.data.takeIf { it.isNotEmpty() } }.map { it.id }
        assertTrue("y1" in ids)
        // Every result, not just y1, is checked on the server for both the city and tag 11.
        for (id in ids) {
            val l = server.listing(id)
            assertEquals("110100", l.getString("city_code"))
            assertTrue(l.getJSONArray("tags_1").contains("11") || l.getJSONArray("tags_2").contains("11"))
        }
    }

    @Test
    fun aSecondSubmitKeepsEachTabsOwnOrder() {
        // The first submit has no filters, so the price tab can show y5.
        filter.binding.btn.performClick()
        cate.filterFragment.value.binding.vp.currentItem = 2
        val price = cate.filterFragment.value.fragments!![2] as ResultItemFragment
        // y5 appearing confirms the price tab has loaded its unfiltered results before the tag is
        // added.
        until { price.adapter.data.any { it.id == "y5" } }
        row(filter.binding.rvTag1, bean.tags_1.items.indexOfFirst { it.id == "11" }).performClick()
        tap(filter.binding.btn)
        // The 价格 tab, refreshed with tag 11 only, still sorted by price.
        val ids = until { price.adapter.data.map { it.id }.takeIf { it.isNotEmpty() && "y5" !in it } }
        // The ids, ordered by their server price, must equal the order shown.
        assertEquals(ids.sortedBy { server.listing(it).getIntValue("price") }, ids)
    }
}
