/*
 * Hosts an AppStoreFragment in the frag_content container through a single fragment transaction in
 * initView, and passes the keyboard hooks to AndroidUtils.
 */
package com.ralsatia.qz.ui.me

import android.view.View
import app.list.AppStoreFragment
import app.text.AndroidUtils
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityAppStoreBinding

class AppStoreActivity : BaseActivity<ActivityAppStoreBinding>() {
    companion object {
    }

    /**
     * Lazy, so every access within this activity returns the one instance that the transaction
     * placed.
     */
    val fragment by lazy {
        AppStoreFragment()
    }

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_content, fragment)
            .commit()
    }

    override fun initData() {
    }

    override fun onRightClick(view: View) {
    }

    override fun onTitleClick(view: View) {
    }

    override fun toggleSoftInput(view: View?) {
        AndroidUtils.toggleKeyboard(view)
    }

    override fun showKeyboard(view: View?) {
        AndroidUtils.showKeyboard(view)
    }

    override fun hideKeyboard(view: View?) {
        AndroidUtils.hideKeyboard(view)
    }
}
