package wallet

import app.list.BillFragment
import com.ralsatia.qz.bean.response.BillBean
import com.ralsatia.qz.ui.me.TxActivity
import com.ralsatia.qz.ui.me.WalletActivity
import com.ralsatia.qz.ui.me.WalletBillActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.fragment
import support.login
import support.next
import support.open
import support.server
import support.startedBy
import support.toast
import support.until

/** Withdrawal: refused above the balance; within it, it leaves the balance and shows in the wallet's bill. */
@RunWith(RobolectricTestRunner::class)
class TxTest {
    /**
     * Properties initialize in order, so the user is logged in and credited with 50 before
     * TxActivity opens and loads the balance.
     */
    private val user = login().also { server.credit(it, 50) }
    private val activity = open(TxActivity::class.java)

    private fun withdraw(num: String) {
        // The test waits for the 50 balance text, so the form is submitted only after the page
        // knows the credited balance.
        until("the balance") { activity.binding.tvBalance.text.toString() == "可提现余额50元" }
        activity.binding.edNum.setText(num)
        activity.binding.edName.setText("张三")
        activity.binding.edAccount.setText("6222000011112222")
        activity.binding.edBank.setText("工商银行")
        activity.binding.btn.performClick()
    }

    @Test
    fun aWithdrawalAboveTheBalanceIsRefused() {
        withdraw("80")
        until("the refusal") { toast() == "可提现余额不足" }
        // The refusal must leave the server-side balance untouched.
        assertEquals(50, server.userData(user).getIntValue("balance"))
    }

    @Test
    fun aWithdrawalWithinTheBalanceShowsInTheBill() {
        withdraw("30")
        // 50 − 30 = 20, so the test waits until the server records the deduction.
        until("the withdrawal") { server.userData(user).getIntValue("balance") == 20 }
        startedBy(WalletActivity::class.java) { WalletActivity.launch(it) }.titleBar!!.rightView.performClick()
        // The test waits until the bill fragment holds two lines; the newest line is expected
        // first.
        val bill = next(WalletBillActivity::class.java).fragment<BillFragment> { it.adapter.data.size == 2 }
        val line: BillBean = bill.adapter.data[0]
        assertEquals("提现" to "-30", line.type to line.num)
    }
}
