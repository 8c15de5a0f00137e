package wallet

import android.view.View
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.ui.me.WalletActivity
import com.ralsatia.qz.ui.me.WalletBillActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.StandIn

/** The wallet: recharge through the pay dialog, and its bill (issue 12). */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val user = newSession()
    private val activity = started(WalletActivity::class.java) { WalletActivity.launcher.launch(it) }

    init {
        waitUntil("the products") { activity.binding.rv.findViewHolderForAdapterPosition(1) != null }
    }

    @Test
    fun aRechargeOrdersTheProductButLeavesTheBalanceUnchanged() {
        assertEquals("0", activity.binding.tvBalance.text.toString())
        activity.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.llRoot).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("充值：330金币", dialog.findViewById<android.widget.TextView>(R.id.tvNum).text.toString())
        dialog.findViewById<View>(R.id.pay).performClick()
        waitForPaymentTip()
        val order = StandIn.server().userData(user).getJSONArray("orders").getJSONObject(0)
        assertEquals("330金币" to "unpaid", order.getString("name") to order.getString("status"))
        assertEquals(0, StandIn.server().userData(user).getIntValue("balance"))
        assertEquals("0", activity.binding.tvBalance.text.toString())
    }

    @Test
    fun theTitleBarsRightOpensTheBill() {
        activity.titleBar!!.rightView.performClick()
        assertEquals(WalletBillActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
