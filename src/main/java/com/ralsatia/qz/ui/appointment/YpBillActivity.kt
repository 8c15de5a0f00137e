package com.ralsatia.qz.ui.appointment

import android.content.Context
import android.content.Intent
import android.view.View
import app.text.AndroidUtils
import app.yp.YpBillListFragment
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityYpBillBinding
import com.ralsatia.qz.ui.chat.ChatActivity

class YpBillActivity : BaseActivity<ActivityYpBillBinding>() {
    companion object {
        fun start(context: Context, isCert: String) {
            val intent = Intent(context, YpBillActivity::class.java)
            intent.putExtra("type", isCert == "y")
            context.startActivity(intent)
        }
    }

    /**
     * Created once per activity instance, with isSeller read from the "type" extra (true for a
     * certified seller, false when absent).
     */
    private val fragment: YpBillListFragment by lazy {
        val fragment = YpBillListFragment()
        fragment.isSeller = getBoolean("type", false)
        fragment
    }

    override fun initView() {
        // commit() schedules the replace in frag_content and does not run it immediately.
        supportFragmentManager.beginTransaction().replace(R.id.frag_content, fragment).commit()
    }

    override fun initData() {
    }

    override fun onTitleClick(view: View) {
    }

    override fun onRightClick(view: View) {
        // Open the online customer service chat
        val intent = Intent(this, ChatActivity::class.java)
        // The chat id "-1" and fixed title are passed as ChatActivity extras.
        intent.putExtra("KEY_CHAT_ID", "-1")
        intent.putExtra("KEY_CHAT_TITLE", "在线客服")
        startActivity(intent)
    }

    override fun toggleSoftInput(view: View?) {
        AndroidUtils.toggleKeyboard(view)
    }

    override fun hideKeyboard(view: View?) {
        AndroidUtils.hideKeyboard(view)
    }

    override fun showKeyboard(view: View?) {
        AndroidUtils.showKeyboard(view)
    }
}
