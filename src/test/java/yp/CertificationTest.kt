/*
 * Checks the certified-seller list. The test waits until the list fragment has data and takes the
 * first seller. It taps that seller's follow button and waits for the label to change from 关注 to
 * 已关注. It then confirms that the server's follows for this user contain the seller's id. Finally,
 * the certify button must start RzActivity and nothing else.
 */
package yp

import android.widget.TextView
import app.yp.BusinessListFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.BusinessBean
import com.ralsatia.qz.ui.appointment.CertificationActivity
import com.ralsatia.qz.ui.appointment.RzActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.fragment
import support.login
import support.open
import support.row
import support.server
import support.started
import support.until

/** The certified sellers list. */
@RunWith(RobolectricTestRunner::class)
class CertificationTest {
    @Test
    fun theListFollowsASellerAndLeadsToCertification() {
        val user = login()
        val page = open(CertificationActivity::class.java)
        // The test waits for a BusinessListFragment with at least one item, so data[0] and row 0
        // exist.
        val list = page.fragment<BusinessListFragment> { it.adapter.data.isNotEmpty() }
        val seller = list.adapter.data[0] as BusinessBean
        val follow = row(list.binding.rv, 0).findViewById<TextView>(R.id.btnFollow)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        // The label flips only after the follow request is answered, so the server check below
        // runs after that.
        until { follow.text.toString() == "已关注" }
        assertTrue(server.userData(user).getJSONArray("follows").contains(seller.id))

        page.binding.btnRz.performClick()
        // The list of started activities must contain exactly RzActivity, not just include it.
        assertEquals(listOf(RzActivity::class.java.name), started())
    }
}
