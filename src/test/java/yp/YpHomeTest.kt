/*
 * Walks the yp tab inside the main screen. The test opens MainActivity at page 2. It then sets the
 * home fragment's pager to the menu whose code is "yp" in MyApp.systemBean. It waits until
 * YpFragment is resumed and the list fragment holds y1 to y5. After the status layout is hidden,
 * each entry is tapped in turn. The hot entry starts FlowerActivity with a filter extra containing
 * "hot". The seller entry starts CertificationActivity, and the category entry starts
 * YpCateActivity carrying a YpFilterBean with hot_city. The last entry opens a dialog that its
 * button closes.
 */
package yp

import android.view.View
import app.filter.HomeFragment
import app.yp.BaseListFragment2
import app.yp.YpFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.response.YpFilterBean
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.appointment.CertificationActivity
import com.ralsatia.qz.ui.appointment.FlowerActivity
import com.ralsatia.qz.ui.appointment.cate.YpCateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.dialog
import support.fragment
import support.login
import support.open
import support.until

/** The yp home: the video home's "yp" tab, reached from the main screen's page 2. */
@RunWith(RobolectricTestRunner::class)
class YpHomeTest {
    @Test
    fun theYpTabListsTheListingsAndItsEntriesOpenTheirScreens() {
        login()
        val main = open(MainActivity::class.java, "index" to 2)
        // The yp tab's position comes from the system bean's menus, so the test does not depend on
        // the menu order.
        main.fragment<HomeFragment>().binding.vp.currentItem = MyApp.systemBean.video_frame.menus.indexOfFirst { it.code == "yp" }
        val yp = main.fragment<YpFragment> { it.isResumed }
        // The test waits until the list fragment has items before checking the five listing ids.
        val list = main.fragment<BaseListFragment2> { it.adapter.data.isNotEmpty() }
        assertTrue(list.adapter.data.map { it.id }.containsAll(listOf("y1", "y2", "y3", "y4", "y5")))
        // The test waits until the status layout is no longer shown before tapping the entries.
        until { !yp.getStatusLayout().isShow() }

        yp.binding.btnHk.performClick()
        val hk = shadowOf(main).nextStartedActivity
        assertEquals(FlowerActivity::class.java.name, hk.component!!.className)
        assertTrue(hk.getStringExtra("filter")!!.contains("hot"))
        yp.binding.btnSj.performClick()
        assertEquals(CertificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        yp.binding.btnPc.performClick()
        val cate = shadowOf(main).nextStartedActivity
        assertEquals(YpCateActivity::class.java.name, cate.component!!.className)
        // The started intent must carry a YpFilterBean extra with hot_city set.
        assertNotNull(cate.getParcelableExtra<YpFilterBean>("bean")!!.hot_city)
        yp.binding.btnPt.performClick()
        val pt = dialog()
        pt.findViewById<View>(R.id.btn).performClick()
        // Tapping the dialog's button must dismiss it.
        assertFalse(pt.isShowing)
    }
}
