/*
 * Covers a recharge from the wallet page. A new user sees a balance of "0". Tapping the second
 * product opens a pay dialog priced at 330 coins. Paying there produces the payment-tip dialog and
 * a "330金币" order marked unpaid on the server. Both the server balance and the shown balance stay
 * 0. The wallet's bill is tested in TxTest.
 */
package wallet

import android.view.View
import android.widget.TextView
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.ui.me.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.dialog
import support.login
import support.row
import support.server
import support.startedBy
import support.until

/** The wallet: recharge through the pay dialog; its bill is in TxTest. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Test
    fun aRechargeOrdersTheProductButLeavesTheBalanceUnchanged() {
        val user = login()
        // This launch goes through WalletActivity.launcher, while TxTest uses
        // WalletActivity.launch.
        val activity = startedBy(WalletActivity::class.java) { WalletActivity.launcher.launch(it) }
        // The row at index 1 is the product whose dialog is expected to show 330 coins.
        val product = row(activity.binding.rv, 1)
        assertEquals("0", activity.binding.tvBalance.text.toString())
        product.findViewById<View>(R.id.llRoot).performClick()
        val dialog = dialog()
        assertEquals("充值：330金币", dialog.findViewById<TextView>(R.id.tvNum).text.toString())
        dialog.findViewById<View>(R.id.pay).performClick()
        until("the payment tip") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.startsWith("支付成功后") }
        val order = server.userData(user).getJSONArray("orders").getJSONObject(0)
        assertEquals("330金币" to "unpaid", order.getString("name") to order.getString("status"))
        // The order is unpaid, so neither the server balance nor the page's balance text changes.
        assertEquals(0, server.userData(user).getIntValue("balance"))
        assertEquals("0", activity.binding.tvBalance.text.toString())
    }
}
