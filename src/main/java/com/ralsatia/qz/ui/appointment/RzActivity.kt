/*
 * Certification application screen: initView writes the instructions with the certification email
 * into tvTips, and initData binds the email-copy and online-service buttons. Each button gets its
 * own Ref.LongRef, so the one-second debounce works per button, not across both.
 */
package com.ralsatia.qz.ui.appointment

import android.view.View
import storage.StorageInfo
import app.text.AndroidUtils
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityRzBinding
import kotlin.jvm.internal.Ref

class RzActivity:BaseActivity<ActivityRzBinding>() {
    companion object {}

    /**
     * The status bar is not fitted to system windows and uses light text; the navigation bar takes
     * R.color.bgColor.
     */
    override fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).fitsSystemWindows(false).navigationBarColor(R.color.bgColor)
            .statusBarDarkFont(false)
    }

    override fun initView() {
        // Pads the title bar by the status bar height, since the layout draws under the status
        // bar.
        ImmersionBar.setTitleBar(this,titleBar)
        // The email is read once here, while the copy listener reads StorageInfo.email at click
        // time.
        binding.tvTips.text="认证格式\n1.用户账号+申请认证类型\n2.满足认证条件的用户，可以发送认证申请到认证邮箱\n   ${StorageInfo.email}\n3.审核人员将在3-5个工作日给你回复，请关注回复邮件件"
    }

    override fun initData() {
        binding.btnEmail.setOnClickListener(EmailCopyListener(Ref.LongRef(),this))
        binding.btnOnline.setOnClickListener(OnlineServiceListener(Ref.LongRef(),this))
    }

    override fun onTitleClick(view: View) {
    }

    override fun onRightClick(view: View) {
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
