package yp

import android.content.Intent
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
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import yp.YpRig.context
import yp.YpRig.dialog
import yp.YpRig.launch
import yp.YpRig.login
import yp.YpRig.started
import yp.YpRig.until

/** The yp home: the video home's "yp" tab, reached from the main screen's page 2 (issue 15). */
@RunWith(RobolectricTestRunner::class)
class YpHomeTest {
    @After
    fun logout() = YpRig.logout()

    @Test
    fun theYpTabListsTheListingsAndItsEntriesOpenTheirScreens() {
        login("yp-home")
        val main = launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("index", 2))
        val video = until { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        video.binding.vp.currentItem = MyApp.systemBean.video_frame.menus.indexOfFirst { it.code == "yp" }
        val yp = until { main.supportFragmentManager.fragments.filterIsInstance<YpFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val list = until { yp.childFragmentManager.fragments.filterIsInstance<BaseListFragment2>().firstOrNull()?.takeIf { it.adapter.data.isNotEmpty() } }
        assertTrue(list.adapter.data.map { it.id }.containsAll(listOf("y1", "y2", "y3", "y4", "y5")))
        until { !yp.getStatusLayout().isShow() }

        yp.binding.btnHk.performClick()
        val hk = started(main)
        assertEquals(FlowerActivity::class.java.name, hk.component!!.className)
        assertTrue(hk.getStringExtra("filter")!!.contains("hot"))
        yp.binding.btnSj.performClick()
        assertEquals(CertificationActivity::class.java.name, started(main).component!!.className)
        yp.binding.btnPc.performClick()
        val cate = started(main)
        assertEquals(YpCateActivity::class.java.name, cate.component!!.className)
        assertNotNull(cate.getParcelableExtra<YpFilterBean>("bean")!!.hot_city)
        yp.binding.btnPt.performClick()
        val pt = dialog()
        pt.findViewById<android.view.View>(R.id.btn).performClick()
        assertFalse(pt.isShowing)
    }
}
