/*
 * Hosts a new ReserveListFragment in frag_content under a transparent status bar, with the title
 * bar padded so it sits below the status bar.
 */
package com.ralsatia.qz.ui.home

import app.filter.ReserveListFragment
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityReserveBinding

class ReserveActivity : BaseActivity<ActivityReserveBinding>() {
    override fun initView() {
        ImmersionBar.setTitleBar(this, getTitleBar())
    }

    override fun createStatusBarConfig(): ImmersionBar {
        // Content is drawn behind the status bar rather than fitted below it.
        return ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.transparent)
    }

    override fun initData() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_content, ReserveListFragment()).commit()
    }
}
