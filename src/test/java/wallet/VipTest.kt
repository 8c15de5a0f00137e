package wallet

import com.ralsatia.qz.bean.response.VipGroupBean
import com.ralsatia.qz.ui.me.ExchangeActivity
import com.ralsatia.qz.ui.me.VipActivity
import app.list.VipFragment
import com.youth.banner.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.StandIn

/** The VIP page: the stand-in's groups per card, buying one, the exchange entry (issue 12). */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val user = newSession()
    private val activity = started(VipActivity::class.java) { VipActivity.launch(it) }

    private fun page(high: Boolean): VipFragment {
        activity.binding.vpContent.currentItem = if (high) 1 else 0
        waitUntil("the VIP card") {
            activity.supportFragmentManager.fragments.any { it is VipFragment && it.arguments?.getBoolean("isHighVip") == high && it.isResumed }
        }
        val page = activity.supportFragmentManager.fragments.first { it is VipFragment && it.arguments?.getBoolean("isHighVip") == high } as VipFragment
        waitUntil("the groups") { page.binding.banner.adapter != null }
        return page
    }

    private fun VipFragment.groups(): List<String?> {
        val adapter = binding.banner.adapter as BannerAdapter<*, *>
        return (0 until adapter.realCount).map { (adapter.getData(it) as VipGroupBean).name }
    }

    @Test
    fun eachCardShowsItsGroups() {
        assertEquals(listOf("月卡会员", "年卡会员"), page(false).groups())
        assertEquals(listOf("至尊会员"), page(true).groups())
    }

    @Test
    fun buyingAGroupOrdersItAndPaysButThePaymentAnswersUnpaid() {
        page(false).binding.btnPay.performClick()
        waitForPaymentTip()
        val order = StandIn.server().userData(user).getJSONArray("orders").getJSONObject(0)
        assertEquals("VIP 月卡会员" to "unpaid", order.getString("name") to order.getString("status"))
        assertEquals("n", isVip())
    }

    @Test
    fun theExchangeButtonOpensTheExchangeCodes() {
        page(false).binding.btnExchange.performClick()
        assertEquals(ExchangeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
