/*
 * Checks the message home screen from start to finish. It credits the user and buys y1 through the
 * API, then opens the screen and checks the four tab titles. It switches the pager to each tab in
 * turn and waits for that tab's list to fill, casting the rows to the bean type the tab holds.
 * Finally, tapping the first private message must start the chat screen with that message's id and
 * show its text as a message with is_my "n".
 */
package gameschat

import app.chat.ChatFragment
import com.ralsatia.qz.bean.NoticeBean
import com.ralsatia.qz.bean.response.ChatMsgBean
import com.ralsatia.qz.bean.response.CommentBean
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.bean.response.YpBillBean
import com.ralsatia.qz.ui.chat.ChatActivity
import com.ralsatia.qz.ui.chat.MsgHomeActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import message.CommentFragment
import message.MessageFragment
import message.NoticeFragment
import message.OrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.call
import support.login
import support.next
import support.open
import support.row
import support.server
import support.until

/** The message home: private messages, comments, orders and notices. */
@RunWith(RobolectricTestRunner::class)
class MsgHomeTest {
    /**
     * Runs as a field initializer, so each test instance gets a new device user whose token the
     * app then holds.
     */
    private val user = login()

    @Test
    fun eachTabListsItsItemsAndAPrivateMessageOpensItsChat() {
        // Credit of 100 is there so that the buy of y1 succeeds and the order tab has exactly one
        // bill.
        server.credit(user, 100)
        call("yp/doBuy", LoveResponse::class.java, hashMapOf("id" to "y1"))
        val home = open(MsgHomeActivity::class.java)
        val tabs = home.binding.tabLayout
        assertEquals(listOf("私信", "评论", "订单", "通知"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })

        // Matches the fragment class exactly, and the list index follows the tab order; for
        // example, position 2 picks OrderFragment.
        fun page(position: Int) = home.supportFragmentManager.fragments.filterIsInstance<BaseListFragment<*>>()
            .first { it.javaClass == listOf(MessageFragment::class.java, CommentFragment::class.java, OrderFragment::class.java, NoticeFragment::class.java)[position] }
        fun tab(position: Int): List<Any?> {
            // The pager is moved first so that it creates that page; until then polls the looper
            // until the page's adapter has data.
            home.binding.vp.currentItem = position
            until("tab $position") { page(position).adapter.data.isNotEmpty() }
            return page(position).adapter.data
        }
        val chats = tab(0).map { it as ChatMsgBean }
        // a new account's welcome from a listing's owner
        assertEquals(listOf("小美工作室" to "你好，欢迎来看看我的信息～"), chats.map { it.nickname to it.content })
        assertTrue(tab(1).any { (it as CommentBean).content == "这个不错，推荐！" })
        assertEquals(listOf("y1"), tab(2).map { (it as YpBillBean).yp_id })
        assertEquals(listOf("系统通知", "活动通知"), tab(3).map { (it as NoticeBean).title })

        // Page 0 is made current again before tapping because row lays out only this fragment's
        // list.
        home.binding.vp.currentItem = 0
        row(page(0).binding.rv, 0).performClick()
        val started = next(ChatActivity::class.java)
        // The chat id extra must be the id of the tapped row, not just any conversation.
        assertEquals(chats[0].id, started.intent.getStringExtra("KEY_CHAT_ID"))
        val chat = started.chatFragment.value as ChatFragment
        until("the conversation") { chat.getChatAdapter().data.any { it.content == chats[0].content && it.is_my == "n" } }
    }
}
