/*
 * Opens GameDetailActivity for a game id, waits until its game field is loaded, then checks the
 * name, the screenshot adapter and the unlock button. Game g1 costs 30 coins. With no balance the
 * tap is refused, btnJs stays visible and btnGame stays hidden. After the server credits 50, a
 * second tap swaps the two buttons, leaves 20 coins, and btnGame starts a view of the apk link.
 * Game g2 sends a non-VIP user to VipActivity instead.
 */
package gameschat

import android.view.View
import com.ralsatia.qz.ui.game.GameDetailActivity
import com.ralsatia.qz.ui.me.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.login
import support.open
import support.server
import support.tap
import support.toast
import support.until

/** A game's detail and its unlock: coins for pay_type "money", else VIP. */
@RunWith(RobolectricTestRunner::class)
class GameDetailTest {
    private val user = login()

    private fun detail(id: String) = open(GameDetailActivity::class.java, "id" to id).also { until<Any>("the detail") { it.game } }

    @Test
    fun showsTheGameAndItsScreenshots() {
        val detail = detail("g1")
        assertEquals("王者冒险", detail.binding.tvName.text.toString())
        // The adapter must hold the same list as game.images, which for g1 is three screenshots.
        assertEquals(detail.game!!.images, detail.adapter.data)
        assertEquals(3, detail.adapter.data.size)
    }

    @Test
    fun buyingWithoutCoinsFailsAndUnlocksOnceTheTestCreditsThem() {
        val detail = detail("g1")
        assertEquals("30金币\n解锁该游戏", detail.binding.btnJs.text.toString())
        detail.binding.btnJs.performClick()
        until("the refusal") { toast() == "金币不足，请先充值" }
        assertEquals(View.VISIBLE, detail.binding.btnJs.visibility)
        assertEquals(View.GONE, detail.binding.btnGame.visibility)

        server.credit(user, 50)
        tap(detail.binding.btnJs)
        until("the unlock") { detail.binding.btnGame.visibility == View.VISIBLE }
        assertEquals(View.GONE, detail.binding.btnJs.visibility)
        // The 50 credited minus the 30-coin price shown on btnJs leaves 20.
        assertEquals(20, server.userData(user).getIntValue("balance"))
        detail.binding.btnGame.performClick()
        // The intent is taken from the shadow without launching anything, and its data link is
        // checked only by its ending.
        assertTrue(shadowOf(detail).nextStartedActivity.dataString!!.endsWith("/media/g1.apk"))
    }

    @Test
    fun aVipGameSendsANonVipUserToTheVipPage() {
        val detail = detail("g2")
        detail.binding.btnJs.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, detail.binding.btnGame.visibility)
    }
}
