/*
 * Opens ChatActivity with a chat id and title in the intent and reads the conversation through the
 * ChatFragment's adapter. Id -1 is the online service. Its first message is an FAQ card with its
 * own nested RecyclerView, and tapping a question adds the question and an answer, marked by is_my
 * y and n. The same chat refuses an empty send with a toast. Id -2 shows a pay action in the title
 * bar, and its amount dialog is checked against the balance held by server.
 */
package gameschat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatFragment
import app.chat.FaqAdapter
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ChatMsgBean
import com.ralsatia.qz.bean.response.FaqBean
import com.ralsatia.qz.ui.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.dialog
import support.login
import support.open
import support.row
import support.server
import support.toast
import support.until

/** The chat: online service with its FAQ, text messages, the VIP service's payment. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val user = login()

    /**
     * The id and title travel as strings under the KEY_CHAT_ID and KEY_CHAT_TITLE extras.
     */
    private fun openChat(id: String, title: String) = open(ChatActivity::class.java, "KEY_CHAT_ID" to id, "KEY_CHAT_TITLE" to title)

    /**
     * chatFragment.value is cast to ChatFragment, so the helper throws ClassCastException if a
     * different fragment type is held there.
     */
    private fun ChatActivity.messages(): List<ChatMsgBean> = (chatFragment.value as ChatFragment).getChatAdapter().data

    @Test
    fun theOnlineServiceShowsItsFaqAndAnswersATappedQuestion() {
        val chat = openChat("-1", "在线客服")
        until("the FAQ") { chat.messages().firstOrNull()?.itemType == ChatMsgBean.FAQ }
        // Row 0 of the conversation is the FAQ card, and its rv_faq list is looked up inside that
        // row's view.
        val faq = row((chat.chatFragment.value as ChatFragment).binding.rvContent, 0).findViewById<RecyclerView>(R.id.rv_faq)
        val questions = (faq.adapter as FaqAdapter).data.map { (it as FaqBean).title }
        assertEquals(listOf("如何开通会员？", "充值未到账怎么办？", "如何找回账号？"), questions)
        row(faq, 0).performClick()
        // Three messages are expected: the FAQ card, the tapped question sent as the user's
        // message, and the reply.
        until("the answer") { chat.messages().size == 3 }
        assertEquals("如何开通会员？" to "y", chat.messages()[1].content to chat.messages()[1].is_my)
        assertEquals("在“我的”页面点击开通会员，选择套餐后支付即可。" to "n", chat.messages()[2].content to chat.messages()[2].is_my)
    }

    @Test
    fun anEmptyMessageIsRefusedAndATextIsAddedToTheConversation() {
        val chat = openChat("-1", "在线客服")
        val b = (chat.chatFragment.value as ChatFragment).binding
        until("the conversation") { chat.messages().isNotEmpty() }
        b.btnSend.performClick()
        assertEquals("输入不能为空", toast())
        // Still one message, the FAQ card, so the empty send added nothing.
        assertEquals(1, chat.messages().size)
        b.edInput.setText("你好")
        b.btnSend.performClick()
        // the list is read back from the stand-in after the send
        until("the message") { chat.messages().any { it.content == "你好" && it.is_my == "y" } }
        // The input must be cleared once a non-empty send goes through.
        assertEquals("", b.edInput.text.toString())
    }

    @Test
    fun payingMoreThanTheBalanceInTheVipServiceFails() {
        // A balance of 10 is below the 50 entered below, so the payment must fail and the balance
        // must stay at 10.
        server.credit(user, 10)
        val pay = openChat("-2", "VIP专属客服").titleBar!!.rightView
        assertEquals("付款", pay.text.toString())
        pay.performClick()
        val dialog = dialog()
        dialog.findViewById<EditText>(R.id.etCount).setText("50")
        dialog.findViewById<View>(R.id.btn).performClick()
        until("the refusal") { toast() == "金币不足，请先充值" }
        assertEquals(10, server.userData(user).getIntValue("balance"))
    }
}
