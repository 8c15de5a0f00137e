package yp

import android.content.Intent
import android.widget.TextView
import app.yp.BusinessListFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.BusinessBean
import com.ralsatia.qz.ui.appointment.CertificationActivity
import com.ralsatia.qz.ui.appointment.RzActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import yp.YpRig.context
import yp.YpRig.holder
import yp.YpRig.launch
import yp.YpRig.login
import yp.YpRig.server
import yp.YpRig.started
import yp.YpRig.until

/** The certified sellers list (issue 15). */
@RunWith(RobolectricTestRunner::class)
class CertificationTest {
    @After
    fun logout() = YpRig.logout()

    @Test
    fun theListFollowsASellerAndLeadsToCertification() {
        val user = login("yp-cert")
        val page = launch<CertificationActivity>(Intent(context, CertificationActivity::class.java))
        val list = until { page.supportFragmentManager.fragments.filterIsInstance<BusinessListFragment>().firstOrNull()?.takeIf { it.adapter.data.isNotEmpty() } }
        val seller = list.adapter.data[0] as BusinessBean
        val follow = list.binding.rv.holder(0).itemView.findViewById<TextView>(R.id.btnFollow)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        until { follow.text.toString() == "已关注" }
        assertTrue(server.userData(user).getJSONArray("follows").contains(seller.id))

        page.binding.btnRz.performClick()
        assertEquals(RzActivity::class.java.name, started(page).component!!.className)
    }
}
