/*
 * Covers the orders a buyer gets by unlocking a listing. buyer logs in a new user and credits
 * exactly the listing's price. It then calls yp/doBuy directly, so an order exists before any
 * screen opens. The first test finds that order, named after the listing, in the bill list and
 * opens its detail, where the contact shows and its section is visible. The second test opens the
 * order's detail by id and submits a review. Closing the success dialog finishes the activity, and
 * a reopened detail shows the review in a disabled field with the submit button gone.
 */
package yp

import android.view.View
import android.widget.TextView
import app.yp.YpBillListFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.bean.response.YpBillBean
import com.ralsatia.qz.ui.appointment.BillDetailActivity
import com.ralsatia.qz.ui.appointment.YpBillActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.call
import support.fragment
import support.login
import support.next
import support.open
import support.row
import support.server
import support.startedBy
import support.until

/** Orders: the list, the detail with the contact, the review. */
@RunWith(RobolectricTestRunner::class)
class YpBillTest {
    /** A new user that the test credits and that then unlocks [listing]. */
    private fun buyer(listing: String): String {
        val user = login()
        // Crediting the listing price, read from the server, covers the unlock exactly.
        server.credit(user, server.listing(listing).getIntValue("price"))
        call("yp/doBuy", LoveResponse::class.java, hashMapOf("id" to listing))
        return user
    }

    @Test
    fun anUnlockMakesAnOrderInTheListWhoseDetailShowsTheContact() {
        // Only the order's creation matters here, so the returned user id is not kept.
        buyer("y2")
        val bills = startedBy(YpBillActivity::class.java) { YpBillActivity.start(it, "n") }
        val list = bills.fragment<YpBillListFragment> { it.adapter.data.isNotEmpty() }
        // The order's name in the list must be the name of the unlocked listing.
        assertEquals(server.listing("y2").getString("name"), (list.adapter.data[0] as YpBillBean).name)
        row(list.binding.rv, 0).performClick()
        val detail = next(BillDetailActivity::class.java)
        // The test waits until the contact text equals the listing's contact stored on the server.
        until { detail.binding.tvContact.text.toString() == server.listing("y2").getString("contact") }
        assertEquals(View.VISIBLE, detail.binding.llContact.visibility)
    }

    @Test
    fun aReviewIsTakenOnceAndTheBoxIsClosedAfter() {
        val user = buyer("y5")
        // The order id is read from the server's yp_orders for this buyer, so the detail can be
        // opened directly by id.
        val order = server.userData(user).getJSONArray("yp_orders").getJSONObject(0).getString("id")
        val detail = open(BillDetailActivity::class.java, "id" to order)
        // The comment button appears only once the detail has loaded and the order has no review
        // yet.
        until { detail.binding.doComment.visibility == View.VISIBLE }
        detail.binding.edComment.setText("很满意")
        detail.binding.doComment.performClick()
        // takeIf yields null for any other dialog, so until keeps waiting until the latest dialog
        // is the review-success one, then returns it.
        val done = until { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "提交评价成功！！" } }
        done.findViewById<TextView>(R.id.tvClose).performClick()
        // Closing the success dialog must finish the detail activity.
        assertTrue(detail.isFinishing)

        val again = open(BillDetailActivity::class.java, "id" to order)
        until { again.binding.edComment.text.toString() == "很满意" }
        // On a reviewed order, the saved text is shown, the submit button is gone and the field
        // cannot be edited.
        assertEquals(View.GONE, again.binding.doComment.visibility)
        assertFalse(again.binding.edComment.isEnabled)
    }
}
