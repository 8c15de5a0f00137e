package gameschat

import android.content.Intent
import android.view.View
import com.ralsatia.qz.ui.game.GameDetailActivity
import com.ralsatia.qz.ui.me.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.StandIn

/** A game's detail and its unlock: coins for pay_type "money", else VIP (issue 10). */
@RunWith(RobolectricTestRunner::class)
class GameDetailTest {
    private val user = newSession()
    private val server = StandIn.server()

    private fun open(id: String): GameDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GameDetailActivity::class.java).putExtra("id", id)
        return Robolectric.buildActivity(GameDetailActivity::class.java, intent).setup().get().also {
            waitUntil("the detail") { it.game != null }
        }
    }

    private fun balance() = server.userData(user).getIntValue("balance")

    @Test
    fun showsTheGameAndItsScreenshots() {
        val detail = open("g1")
        assertEquals("王者冒险", detail.binding.tvName.text.toString())
        assertEquals(detail.game!!.images, detail.adapter.data)
        assertEquals(3, detail.adapter.data.size)
    }

    @Test
    fun buyingWithoutCoinsFailsAndUnlocksOnceTheTestCreditsThem() {
        val detail = open("g1")
        assertEquals("30金币\n解锁该游戏", detail.binding.btnJs.text.toString())
        detail.binding.btnJs.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "金币不足，请先充值" }
        assertEquals(View.VISIBLE, detail.binding.btnJs.visibility)
        assertEquals(View.GONE, detail.binding.btnGame.visibility)

        server.credit(user, 50)
        Thread.sleep(1100) // the button drops a second tap within a second
        detail.binding.btnJs.performClick()
        waitUntil("the unlock") { detail.binding.btnGame.visibility == View.VISIBLE }
        assertEquals(View.GONE, detail.binding.btnJs.visibility)
        assertEquals(20, balance())
        detail.binding.btnGame.performClick()
        assertTrue(shadowOf(detail).nextStartedActivity.dataString!!.endsWith("/media/g1.apk"))
    }

    @Test
    fun aVipGameSendsANonVipUserToTheVipPage() {
        val detail = open("g2")
        detail.binding.btnJs.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, detail.binding.btnGame.visibility)
    }
}
