package wallet

import android.content.Intent
import com.ralsatia.qz.ui.me.ExchangeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import support.StandIn

/** Exchange codes: an unknown one is refused; an issued one is accepted once and logged (issue 12). */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    private val user = newSession()
    private val activity = Robolectric.buildActivity(ExchangeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ExchangeActivity::class.java)).setup().get()

    private fun redeem(code: String, answer: String) {
        // the button ignores a tap within a second of the last one
        Thread.sleep(1000)
        activity.binding.et.setText(code)
        activity.binding.exchange.performClick()
        waitUntil(answer) { ShadowToast.getTextOfLatestToast() == answer }
        ShadowToast.reset()
    }

    @Test
    fun anIssuedCodeIsAcceptedOnceAndLogged() {
        redeem("nope1234", "兑换码无效或已使用")
        assertEquals("n", isVip())
        val code = StandIn.server().issueCode(30)
        redeem(code.lowercase(), "兑换成功")
        waitUntil("the log") { activity.fragment.adapter.data.size == 1 }
        assertEquals(code to "30天会员", activity.fragment.adapter.data[0].code to activity.fragment.adapter.data[0].tips)
        assertEquals("y", isVip())
        redeem(code, "兑换码无效或已使用")
    }
}
