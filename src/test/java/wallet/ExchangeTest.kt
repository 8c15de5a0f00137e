package wallet

import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.ui.me.ExchangeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import support.call
import support.login
import support.open
import support.server
import support.tap
import support.toast
import support.until

/** Exchange codes: an unknown one is refused; an issued one is accepted once and logged. */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the login happens
     * before the activity property below is opened.
     */
    init {
        login()
    }

    private val activity = open(ExchangeActivity::class.java)

    private fun isVip() = call("user/info", UserInfoBean::class.java).is_vip

    /**
     * Clearing ShadowToast after each wait means the next call's wait cannot match a toast left
     * over from the previous redemption.
     */
    private fun redeem(code: String, answer: String) {
        activity.binding.et.setText(code)
        tap(activity.binding.exchange)
        until(answer) { toast() == answer }
        ShadowToast.reset()
    }

    @Test
    fun anIssuedCodeIsAcceptedOnceAndLogged() {
        // A code the server never issued is refused and leaves the user's VIP flag at "n".
        redeem("nope1234", "兑换码无效或已使用")
        assertEquals("n", isVip())
        val code = server.issueCode(30)
        // The server issued the code, and it is sent lowercased here, yet the test expects
        // success.
        redeem(code.lowercase(), "兑换成功")
        until("the log") { activity.fragment.adapter.data.size == 1 }
        // The log row pairs the code as issued with the tip for its 30 days.
        assertEquals(code to "30天会员", activity.fragment.adapter.data[0].code to activity.fragment.adapter.data[0].tips)
        assertEquals("y", isVip())
        // The code has already been used once, so the second attempt gets the same refusal as an
        // unknown code.
        redeem(code, "兑换码无效或已使用")
    }
}
