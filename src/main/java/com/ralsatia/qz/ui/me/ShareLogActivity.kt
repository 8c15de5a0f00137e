/*
 * Hosts the share log list. initView places a new ShareLogFragment in frag_content, title and
 * right-button clicks do nothing, and keyboard show, hide and toggle requests go straight to
 * AndroidUtils.
 */
package com.ralsatia.qz.ui.me

import android.os.Bundle
import android.view.View
import app.list.ShareLogFragment
import app.text.AndroidUtils
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActShareLogBinding

class ShareLogActivity : BaseActivity<ActShareLogBinding>() {
    companion object Companion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onTitleClick(view: View) {
    }

    override fun onRightClick(view: View) {
    }

    override fun initView() {
        val ft = supportFragmentManager.beginTransaction()
        // Uses replace, so running initView again swaps in a fresh fragment instead of stacking a
        // second one.
        ft.replace(R.id.frag_content, ShareLogFragment()).commit()
    }

    override fun initData() {
    }

    override fun toggleSoftInput(view: View?): Unit =
        AndroidUtils.toggleKeyboard(view)

    override fun hideKeyboard(view: View?): Unit =
        AndroidUtils.hideKeyboard(view)

    override fun showKeyboard(view: View?): Unit =
        AndroidUtils.showKeyboard(view)
}
