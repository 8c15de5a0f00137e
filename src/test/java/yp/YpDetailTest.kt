/*
 * Tests a listing's detail page. The detail helper opens the page for an id and waits until its
 * detail has loaded. With no balance, tapping unlock shows a 余额不足 dialog whose button starts only
 * WalletActivity, and the contact stays hidden. After crediting the exact price and reopening,
 * unlocking shows the server's contact and leaves user_balance at "0". For y3, whose seller has
 * can_chat "n", the chat button only toasts the seller's cant_chat_msg and starts nothing.
 */
package yp

import android.view.View
import android.widget.TextView
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.ui.appointment.YpDetailActivity
import com.ralsatia.qz.ui.me.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.dialog
import support.login
import support.open
import support.server
import support.started
import support.toast
import support.until

/** A listing's detail: the contact, unlocking it, chat. */
@RunWith(RobolectricTestRunner::class)
class YpDetailTest {
    private val user = login()

    private fun detail(id: String) = open(YpDetailActivity::class.java, "id" to id).also { a -> until<Any> { a.detail } }

    @Test
    fun theContactShowsOnlyOnceAnUnlockTheBalanceCoversWentThrough() {
        val contact = server.listing("y4").getString("contact")
        var page = detail("y4")
        // Before an unlock, the contact field shows a placeholder instead of the server's contact.
        assertEquals("购买后可见", page.binding.tvContact.text.toString())
        page.binding.btnYy.performClick()
        val short = dialog()
        assertEquals("余额不足", short.findViewById<TextView>(R.id.tvTitle).text.toString())
        short.findViewById<View>(R.id.btn).performClick()
        assertEquals(listOf(WalletActivity::class.java.name), started())

        server.credit(user, server.listing("y4").getIntValue("price"))
        // The page is reopened after the credit, so it loads the new balance.
        page = detail("y4")
        page.binding.btnYy.performClick()
        until { page.binding.tvContact.text.toString() == contact }
        // The user was credited exactly the price, so the unlock leaves 0.
        assertEquals("0", page.detail!!.user_balance)
    }

    @Test
    fun chatIsRefusedWithTheSellersMessageWhenCanChatIsN() {
        val page = detail("y3")
        assertEquals("n", page.detail!!.user.can_chat)
        page.binding.ivOnlie.performClick()
        // The expected toast is read from the loaded detail, not written in the test.
        until { toast() == page.detail!!.user.cant_chat_msg }
        assertEquals(listOf<String>(), started())
    }
}
