/*
 * Shows one chat conversation. The companion launchers put a chat id and a title into the intent
 * extras, and the activity reads them back lazily. initView checks the id and sets the screen
 * title. initData places a ChatFragment, given the same id in its arguments, into the frag_content
 * container. The right title action opens a dialog built from dialog_online.
 */
package com.ralsatia.qz.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.databinding.ActivityChatBinding
import app.widget.BaseDialog
import keyboard.KeyboardUtils
import app.chat.BuyPlayClickListener
import app.chat.ChatFragment
import app.chat.DebouncedClickListener
import app.chat.OpenWalletListener
import app.dialogview.DialogBase
import kotlin.jvm.internal.Ref

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    companion object {
        /**
         * Both extras are read back under the same keys by chatIdArg and chatTitle, and the id is
         * passed on again to ChatFragment.
         */
        fun start(context: Context, chatId: String, title: String) {
            context.startActivity(Intent(context, ChatActivity::class.java).apply {
                putExtra("KEY_CHAT_ID", chatId)
                putExtra("KEY_CHAT_TITLE", title)
            })
        }

        /**
         * Uses the fixed chat id "-1"; only the id "-2" gets a right title in initView.
         */
        fun startCustomerService(context: Context) {
            start(context, "-1", "在线客服")
        }
    }

    private val chatIdArg: Lazy<String?> = lazy { getString("KEY_CHAT_ID") }
    private val chatId get() = chatIdArg.value
    private val chatTitle: Lazy<String?> = lazy { getString("KEY_CHAT_TITLE") }

    @JvmField
    val chatFragment: Lazy<Fragment> = lazy {
        ChatFragment().apply {
            // The !! throws a NullPointerException if the id extra is absent when the fragment is
            // first built.
            arguments = Bundle().apply { putString("KEY_CHAT_ID", chatId!!) }
        }
    }

    override fun hideKeyboard(v: View?) {
        KeyboardUtils.hideKeyboard(v)
    }

    override fun initData() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_content, chatFragment.value)
            .commit()
    }

    override fun initView() {
        // finish() only asks the activity to close, so the statements below still run when the id
        // is null or empty.
        if (chatId.isNullOrEmpty()) finish()
        title = chatTitle.value
        if (chatId == "-2") {
            titleBar?.setRightTitle("付款")
        }
    }

    override fun onRightClick(v: View?) {
        super.onRightClick(v)

        // The dialog shows the current user's balance and wires three views: ivClose gets the
        // dialog, btnCz gets this activity, and btn gets the dialog's root view, the dialog and
        // the activity.
        BaseDialog().apply {
            customView = object : DialogBase<BaseDialog>(R.layout.dialog_online) {
                override fun bindView(dialog: BaseDialog, v: View) {
                    v.findViewById<TextView>(R.id.tvBalance).text =
                        "余额：" + MyApp.getUserInfo()?.balance
                    v.findViewById<View>(R.id.ivClose)
                        .setOnClickListener(DebouncedClickListener(Ref.LongRef(), dialog))
                    v.findViewById<View>(R.id.btnCz)
                        .setOnClickListener(OpenWalletListener(Ref.LongRef(), this@ChatActivity))
                    v.findViewById<View>(R.id.btn)
                        .setOnClickListener(BuyPlayClickListener(Ref.LongRef(), v, dialog, this@ChatActivity))
                }
            }
            setCancelable(true)
            gravity = Int.MIN_VALUE
        }.show()

    }

    override fun onTitleClick(v: View?) {
    }

    override fun showKeyboard(v: View?) {
        KeyboardUtils.showKeyboard(v)
    }

    override fun toggleSoftInput(v: View?) {
        KeyboardUtils.toggleKeyboard(v)
    }
}
