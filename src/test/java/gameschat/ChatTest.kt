package gameschat

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.ChatMsgBean
import com.ralsatia.qz.bean.response.FaqBean
import com.ralsatia.qz.ui.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.StandIn

/** The chat: online service with its FAQ, text messages, the VIP service's payment (issue 14). */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val user = newSession()

    private fun open(id: String, title: String): Pair<ChatActivity, ChatFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("KEY_CHAT_ID", id).putExtra("KEY_CHAT_TITLE", title)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        return activity to activity.chatFragment.value as ChatFragment
    }

    private fun ChatFragment.messages(): List<ChatMsgBean> = getChatAdapter().data

    @Test
    fun theOnlineServiceShowsItsFaqAndAnswersATappedQuestion() {
        val (_, chat) = open("-1", "在线客服")
        waitUntil("the FAQ") { chat.messages().firstOrNull()?.itemType == ChatMsgBean.FAQ }
        val rows = chat.binding.rvContent
        waitUntil("the FAQ row") { rows.findViewHolderForAdapterPosition(0) != null }
        val faq = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_faq)
        val questions = (faq.adapter as app.chat.FaqAdapter).data.map { (it as FaqBean).title }
        assertEquals(listOf("如何开通会员？", "充值未到账怎么办？", "如何找回账号？"), questions)
        waitUntil("the questions") { faq.findViewHolderForAdapterPosition(0) != null }
        faq.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the answer") { chat.messages().size == 3 }
        assertEquals("如何开通会员？" to "y", chat.messages()[1].content to chat.messages()[1].is_my)
        assertEquals("在“我的”页面点击开通会员，选择套餐后支付即可。" to "n", chat.messages()[2].content to chat.messages()[2].is_my)
    }

    @Test
    fun anEmptyMessageIsRefusedAndATextIsAddedToTheConversation() {
        val (_, chat) = open("-1", "在线客服")
        waitUntil("the conversation") { chat.messages().isNotEmpty() }
        chat.binding.btnSend.performClick()
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(1, chat.messages().size)
        chat.binding.edInput.setText("你好")
        chat.binding.btnSend.performClick()
        // the list is read back from the stand-in after the send
        waitUntil("the message") { chat.messages().any { it.content == "你好" && it.is_my == "y" } }
        assertEquals("", chat.binding.edInput.text.toString())
    }

    @Test
    fun payingMoreThanTheBalanceInTheVipServiceFails() {
        StandIn.server().credit(user, 10)
        val (activity, _) = open("-2", "VIP专属客服")
        val pay = activity.titleBar!!.rightView
        assertEquals("付款", pay.text.toString())
        pay.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etCount).setText("50")
        dialog.findViewById<android.view.View>(R.id.btn).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "金币不足，请先充值" }
        assertEquals(10, StandIn.server().userData(user).getIntValue("balance"))
    }
}
