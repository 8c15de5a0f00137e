/*
 * Shows a BusinessListFragment in frag_content and opens RzActivity from btnRz, with one-second
 * click throttling. The layout is drawn under the status bar, so initView has ImmersionBar push
 * the title bar down by the status bar's height.
 */
package com.ralsatia.qz.ui.appointment

import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityCertificationBinding
import app.yp.BusinessListFragment

// Ignores a click that comes within a second of the previous one
private inline fun View.setThrottledClickListener(crossinline action: () -> Unit) {
    // Clicks under a second apart are dropped, and each one resets the timer.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (elapsed < 1000L) {
            return@setOnClickListener
        }
        action()
    }
}

class CertificationActivity : BaseActivity<ActivityCertificationBinding>() {

    companion object {}

    /**
     * Because this is lazy, the same fragment instance is used each time initView replaces the
     * container.
     */
    private val fragment by lazy {
        BusinessListFragment()
    }

    /**
     * With fitsSystemWindows(false) the content runs under the status bar, and the status-bar
     * icons are light.
     */
    override fun createStatusBarConfig(): ImmersionBar = ImmersionBar.with(this)
        .fitsSystemWindows(false)
        .navigationBarColor(R.color.bgColor)
        .statusBarDarkFont(false)

    override fun initView() {
        ImmersionBar.setTitleBar(this, titleBar)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_content, fragment).commit()
        binding.btnRz.setThrottledClickListener {
            startActivity(Intent(this, RzActivity::class.java))
        }
    }

    override fun initData() {
    }
}
