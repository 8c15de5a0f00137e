/*
 * Tests daily sign-in and exchanging credit goods for a new user. The sign-in screen opens as a
 * field, and the init block waits for its info so each test starts with the data loaded. Each test
 * checks the result in the server's user data.
 */
package me

import android.view.View
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.ui.me.sign_in.SignInActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.login
import support.open
import support.row
import support.server
import support.tap
import support.toast
import support.until

/** Daily sign-in and the credit goods. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val user = login()
    private val page = open(SignInActivity::class.java)

    init {
        // until returns page.info once it is non-null, so both tests start after the info has
        // loaded.
        until("the sign-in info") { page.info }
    }

    @Test
    fun signingInMarksTodayAndASecondSignInIsRefused() {
        assertTrue(page.binding.btnSign.isEnabled)
        tap(page.binding.btnSign)
        until("today signed") { page.binding.tvHasSign.visibility == View.VISIBLE }
        assertFalse(page.binding.btnSign.isEnabled)
        // Today's entry is found by the day of the month as a string; for example, the 7th matches
        // "7".
        val today = page.info!!.days.first { it.day == LocalDate.now().dayOfMonth.toString() }
        assertEquals("y", today.has_sign)
        // A new user starts with no credit, so one sign-in brings it to "10".
        assertEquals("10", server.userData(user).getString("credit"))
        tap(page.binding.btnSign)
        until("the refusal") { toast() == "今天已经签到过了" }
        // sign_num still being "1" shows that the second tap did not count.
        assertEquals("1", server.userData(user).getString("sign_num"))
    }

    @Test
    fun exchangingGoodsWithTooLittleCreditIsRefused() {
        // A new user has no credit, so exchanging the first goods row must be refused.
        row(page.binding.rvGoods, 0).findViewById<View>(R.id.tv_exchange).performClick()
        until("the refusal") { toast() == "积分不足" }
        assertEquals("0", server.userData(user).getString("ticket_num"))
    }
}
