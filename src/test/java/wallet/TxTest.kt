package wallet

import android.content.Intent
import com.ralsatia.qz.bean.response.BillBean
import com.ralsatia.qz.ui.me.TxActivity
import com.ralsatia.qz.ui.me.WalletActivity
import com.ralsatia.qz.ui.me.WalletBillActivity
import app.list.BillFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.StandIn

/** Withdrawal: refused above the balance; within it, it leaves the balance and shows in the bill (issue 12). */
@RunWith(RobolectricTestRunner::class)
class TxTest {
    private val user = newSession().also { StandIn.server().credit(it, 50) }
    private val activity = Robolectric.buildActivity(TxActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TxActivity::class.java)).setup().get()

    private fun withdraw(num: String) {
        waitUntil("the balance") { activity.binding.tvBalance.text.toString() == "可提现余额50元" }
        activity.binding.edNum.setText(num)
        activity.binding.edName.setText("张三")
        activity.binding.edAccount.setText("6222000011112222")
        activity.binding.edBank.setText("工商银行")
        activity.binding.btn.performClick()
    }

    @Test
    fun aWithdrawalAboveTheBalanceIsRefused() {
        withdraw("80")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "可提现余额不足" }
        assertEquals(50, StandIn.server().userData(user).getIntValue("balance"))
    }

    @Test
    fun aWithdrawalWithinTheBalanceShowsInTheBill() {
        withdraw("30")
        waitUntil("the withdrawal") { StandIn.server().userData(user).getIntValue("balance") == 20 }
        val wallet = started(WalletActivity::class.java) { WalletActivity.launch(it) }
        wallet.titleBar!!.rightView.performClick()
        val bill = Robolectric.buildActivity(WalletBillActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        val fragment = bill.supportFragmentManager.fragments.first { it is BillFragment } as BillFragment
        waitUntil("the bill") { fragment.adapter.data.size == 2 }
        val line: BillBean = fragment.adapter.data[0]
        assertEquals("提现" to "-30", line.type to line.num)
    }
}
