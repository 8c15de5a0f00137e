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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.StandIn

/** The message home: private messages, comments, orders and notices (issue 14). */
@RunWith(RobolectricTestRunner::class)
class MsgHomeTest {
    private val user = newSession()

    @Test
    fun eachTabListsItsItemsAndAPrivateMessageOpensItsChat() {
        StandIn.server().credit(user, 100)
        call("yp/doBuy", LoveResponse::class.java, hashMapOf("id" to "y1"))
        val home = Robolectric.buildActivity(MsgHomeActivity::class.java).setup().get()
        val tabs = home.binding.tabLayout
        assertEquals(listOf("私信", "评论", "订单", "通知"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })

        fun page(position: Int) = home.supportFragmentManager.fragments.filterIsInstance<BaseListFragment<*>>()
            .first { it.javaClass == listOf(MessageFragment::class.java, CommentFragment::class.java, OrderFragment::class.java, NoticeFragment::class.java)[position] }
        fun tab(position: Int): List<Any?> {
            home.binding.vp.currentItem = position
            waitUntil("tab $position") { page(position).adapter.data.isNotEmpty() }
            return page(position).adapter.data
        }
        val chats = tab(0).map { it as ChatMsgBean }
        // a new account's welcome from a listing's owner
        assertEquals(listOf("小美工作室" to "你好，欢迎来看看我的信息～"), chats.map { it.nickname to it.content })
        assertTrue(tab(1).any { (it as CommentBean).content == "这个不错，推荐！" })
        assertEquals(listOf("y1"), tab(2).map { (it as YpBillBean).yp_id })
        assertEquals(listOf("系统通知", "活动通知"), tab(3).map { (it as NoticeBean).title })

        home.binding.vp.currentItem = 0
        val rv = page(0).binding.rv
        waitUntil("the row") { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        assertEquals(chats[0].id, started.getStringExtra("KEY_CHAT_ID"))
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started).setup().get().chatFragment.value as ChatFragment
        waitUntil("the conversation") { chat.getChatAdapter().data.any { it.content == chats[0].content && it.is_my == "n" } }
    }
}
