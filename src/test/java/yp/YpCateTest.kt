package yp

import android.content.Intent
import api.ApiClient
import city.ResultItemFragment
import city.YpFilterFragment
import com.ralsatia.qz.bean.response.YpFilterBean
import com.ralsatia.qz.ui.appointment.cate.YpCateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import yp.YpRig.await
import yp.YpRig.clickItem
import yp.YpRig.context
import yp.YpRig.launch
import yp.YpRig.login
import yp.YpRig.server
import yp.YpRig.until

/** Filtering the listings by city, category and tags (issue 15). */
@RunWith(RobolectricTestRunner::class)
class YpCateTest {
    @After
    fun logout() = YpRig.logout()

    @Test
    fun aCityAndATagListOnlyTheListingsThatHaveBoth() {
        login("yp-cate")
        val bean = await<YpFilterBean> { ApiClient.post("yp/filter", YpFilterBean::class.java, onSuccess = it) }
        val cate = launch<YpCateActivity>(Intent(context, YpCateActivity::class.java).putExtra("bean", bean))
        val filter = cate.fragmentList.value[0] as YpFilterFragment
        filter.binding.rvCity.clickItem(bean.hot_city.items.indexOfFirst { it.id == "110100" })
        assertEquals("地区：北京", filter.binding.tvCity.text.toString())
        filter.binding.rvTag1.clickItem(bean.tags_1.items.indexOfFirst { it.id == "11" })
        filter.binding.btn.performClick()

        assertEquals(1, cate.binding.vp.currentItem)
        val page = cate.filterFragment.value.fragments!![0] as ResultItemFragment
        val ids = until { page.adapter.data.takeIf { it.isNotEmpty() } }.map { it.id }
        assertTrue("y1" in ids)
        for (id in ids) {
            val l = server.listing(id)
            assertEquals("110100", l.getString("city_code"))
            assertTrue(l.getJSONArray("tags_1").contains("11") || l.getJSONArray("tags_2").contains("11"))
        }
    }
}
