/*
 * Shows two membership tabs in a ViewPager2, each a VipFragment whose "isHighVip" argument tells
 * it which card it shows. TabLayoutMediator labels the tabs from tabTitles. A page-change callback
 * swaps between two title backgrounds so the one matching the current page is visible. The
 * companion opens the screen with initIndex 0, which only picks the starting background.
 */
package com.ralsatia.qz.ui.me

import app.ui.FragmentPagerAdapterImpl
import app.ui.SubFragmentAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityVipBinding
import app.list.VipFragment

class VipActivity : BaseActivity<ActivityVipBinding>() {

    /**
     * Read once, on first use; 0 when the extra is missing.
     */
    private val initIndex: Int by lazy {
        intent.getIntExtra("initIndex", 0)
    }

    val tabTitles: ArrayList<String> by lazy {
        arrayListOf("基础会员卡", "高级会员卡")
    }

    private val fragments: List<Fragment> by lazy {
        // Builds one fragment per title in order, so tab position and page position match.
        tabTitles.map { title ->
            val isHighVip = title == "高级会员卡"
            val fragment: Fragment = VipFragment()
            val bundle = Bundle()
            bundle.putBoolean("isHighVip", isHighVip)
            fragment.arguments = bundle
            fragment
        }
    }

    private val pagerAdapter by lazy {
        FragmentPagerAdapterImpl(supportFragmentManager, fragments as ArrayList<Fragment>)
    }

    /**
     * Content is drawn under the status bar, with light status-bar icons and a bgColor navigation
     * bar.
     */
    override fun createStatusBarConfig(): ImmersionBar =
        ImmersionBar.with(this).fitsSystemWindows(false)
            .navigationBarColor(R.color.bgColor)
            .statusBarDarkFont(false)

    private fun updateTitleBg(position: Int) {
        // Position 0 shows only vipTitleBg; any other position shows only highVipTitleBg.
        binding.vipTitleBg.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.highVipTitleBg.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    override fun initData() {
    }

    override fun initView() {
        binding.ivBackWhite.setThrottledClickListener { onBackPressed() }
        binding.ivShare.setThrottledClickListener { ShareActivity.start(this) }

        binding.vpContent.adapter = SubFragmentAdapter(this, fragments as ArrayList<Fragment>)

        // Keeps the title background in step as the user swipes or taps a tab.
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTitleBg(position)
            }
        })

        // Must run after the adapter is set, since attach fails on a ViewPager2 that has no
        // adapter.
        TabLayoutMediator(
            binding.tabLayout,
            binding.vpContent,
            { tab, position ->
                tab.text = tabTitles[position]
            }
        ).attach()

        // Sets the backgrounds right away, before the pager has reported any page.
        updateTitleBg(initIndex)
    }

    companion object VipLauncher {
        /** The launcher under the name its callers use (VipActivity.launcher.launch). */
        @JvmField
        val launcher = this

        /**
         * Does the same as launch.
         */
        fun start(context: Context) = launch(context)

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("initIndex", 0)
            context.startActivity(intent)
        }
    }
}

/** Ignores clicks that come less than one second after the previous click. */
private inline fun View.setThrottledClickListener(crossinline action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - lastClickTime
        lastClickTime = System.currentTimeMillis()
        if (elapsed < 1000L) return@setOnClickListener
        action()
    }
}
