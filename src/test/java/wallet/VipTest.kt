/*
 * Exercises the VIP purchase page. The page helper switches the pager to the normal card (0) or
 * the high card (1). It then finds the resumed VipFragment whose isHighVip argument matches and
 * waits until its banner has an adapter. groups reads each banner item as a VipGroupBean and
 * returns its names. Three behaviours are checked. Each card shows its own groups. Paying for the
 * first normal group records a "VIP 月卡会员" order with status unpaid and leaves is_vip at "n". The
 * exchange button starts ExchangeActivity.
 */
package wallet

import android.widget.TextView
import app.list.VipFragment
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.bean.response.VipGroupBean
import com.ralsatia.qz.ui.me.ExchangeActivity
import com.ralsatia.qz.ui.me.VipActivity
import com.youth.banner.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.call
import support.fragment
import support.login
import support.server
import support.startedBy
import support.until

/** The VIP page: the stand-in's groups per card, buying one, the exchange entry. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    /**
     * The user id is kept so the tests can read this user's orders from the server.
     */
    private val user = login()
    private val activity = startedBy(VipActivity::class.java) { VipActivity.launch(it) }

    private fun page(high: Boolean): VipFragment {
        activity.binding.vpContent.currentItem = if (high) 1 else 0
        // Both cards are VipFragment instances, so the isHighVip argument tells them apart.
        // isResumed makes sure the selected page, not the other one, is the one returned.
        val page = activity.fragment<VipFragment> { it.arguments?.getBoolean("isHighVip") == high && it.isResumed }
        until("the groups") { page.binding.banner.adapter }
        return page
    }

    private fun VipFragment.groups(): List<String?> {
        // The test iterates up to realCount and reads each position through getData, casting every
        // item to VipGroupBean.
        val adapter = binding.banner.adapter as BannerAdapter<*, *>
        return (0 until adapter.realCount).map { (adapter.getData(it) as VipGroupBean).name }
    }

    @Test
    fun eachCardShowsItsGroups() {
        assertEquals(listOf("月卡会员", "年卡会员"), page(false).groups())
        // The high card is expected to show exactly one group.
        assertEquals(listOf("至尊会员"), page(true).groups())
    }

    @Test
    fun buyingAGroupOrdersItAndPaysButThePaymentAnswersUnpaid() {
        page(false).binding.btnPay.performClick()
        // The test waits for a dialog whose message begins with the payment tip, which shows the
        // order request has completed.
        until("the payment tip") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.startsWith("支付成功后") }
        val order = server.userData(user).getJSONArray("orders").getJSONObject(0)
        assertEquals("VIP 月卡会员" to "unpaid", order.getString("name") to order.getString("status"))
        // The order stays unpaid, so user/info still reports the user as not VIP.
        assertEquals("n", call("user/info", UserInfoBean::class.java).is_vip)
    }

    @Test
    fun theExchangeButtonOpensTheExchangeCodes() {
        page(false).binding.btnExchange.performClick()
        assertEquals(ExchangeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
