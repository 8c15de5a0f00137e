package yp

import android.content.Intent
import android.view.View
import android.widget.TextView
import api.ApiClient
import app.yp.YpBillListFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.bean.response.YpBillBean
import com.ralsatia.qz.ui.appointment.BillDetailActivity
import com.ralsatia.qz.ui.appointment.RzActivity
import com.ralsatia.qz.ui.appointment.YpBillActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import yp.YpRig.await
import yp.YpRig.clickItem
import yp.YpRig.context
import yp.YpRig.launch
import yp.YpRig.login
import yp.YpRig.server
import yp.YpRig.started
import yp.YpRig.until

/** Orders: the list, the detail with the contact, the review (issue 17). */
@RunWith(RobolectricTestRunner::class)
class YpBillTest {
    @After
    fun logout() = YpRig.logout()

    /** A new user that the test credits and that then unlocks [listing]. */
    private fun buyer(device: String, listing: String): String {
        val user = login(device)
        server.credit(user, server.listing(listing).getIntValue("price"))
        await<LoveResponse> { ApiClient.postWithDefaults("yp/doBuy", LoveResponse::class.java, hashMapOf("id" to listing), success = it) }
        return user
    }

    @Test
    fun anUnlockMakesAnOrderInTheListWhoseDetailShowsTheContact() {
        buyer("yp-bill", "y2")
        val from = launch<RzActivity>(Intent(context, RzActivity::class.java))
        YpBillActivity.start(from, "n")
        val bills = launch<YpBillActivity>(started(from))
        val list = until { bills.supportFragmentManager.fragments.filterIsInstance<YpBillListFragment>().firstOrNull()?.takeIf { it.adapter.data.isNotEmpty() } }
        assertEquals(server.listing("y2").getString("name"), (list.adapter.data[0] as YpBillBean).name)
        list.binding.rv.clickItem(0)
        val detail = launch<BillDetailActivity>(started(bills))
        until { detail.binding.tvContact.text.toString() == server.listing("y2").getString("contact") }
        assertEquals(View.VISIBLE, detail.binding.llContact.visibility)
    }

    @Test
    fun aReviewIsTakenOnceAndTheBoxIsClosedAfter() {
        val user = buyer("yp-review", "y5")
        val order = server.userData(user).getJSONArray("yp_orders").getJSONObject(0).getString("id")
        val intent = Intent(context, BillDetailActivity::class.java).putExtra("id", order)
        val detail = launch<BillDetailActivity>(intent)
        until { detail.binding.doComment.visibility == View.VISIBLE }
        detail.binding.edComment.setText("很满意")
        detail.binding.doComment.performClick()
        val done = until { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "提交评价成功！！" } }
        done.findViewById<TextView>(R.id.tvClose).performClick()
        assertTrue(detail.isFinishing)

        val again = launch<BillDetailActivity>(intent)
        until { again.binding.edComment.text.toString() == "很满意" }
        assertEquals(View.GONE, again.binding.doComment.visibility)
        assertFalse(again.binding.edComment.isEnabled)
    }
}
