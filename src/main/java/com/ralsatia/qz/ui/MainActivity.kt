/*
 * Hosts five top-level pages in a ViewPager2 with swiping turned off, so the bottom navigation
 * menu and the pager keep each other's selection in step. On creation it shows a notice dialog and
 * then one dialog per layered ad, all taken from the shared system info. The "index" extra picks
 * the first page, and onNewIntent can switch pages, restyle the status bar and pass an "id" on to
 * the page at position 3. A second back press within two seconds ends the app.
 */
package com.ralsatia.qz.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.databinding.ActivityMainBinding

import app.common.AdDialog
import app.common.NoticeDialog
import app.widget.BaseDialog
import app.widget.ToastUtil
import app.filter.HomeAnimationFragment
import app.filter.HomeCartoonFragment
import app.filter.HomeFragment
import app.list.AnimationFragmentFactory
import com.ralsatia.qz.ui.game.HomeFragment as HSpaceFragment
import app.text.AndroidUtils
import app.ui.MainFragmentAdapter

import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Read once on first use, and both dialog blocks in onCreate use this same instance.
     */
    val systemInfo: SystemInfoBean by lazy {
        MyApp.accessor.getSystemInfo()
    }
    /**
     * Null only when there is no intent, and 0 when the extra is missing; being lazy, it keeps its
     * first value even after onNewIntent replaces the intent.
     */
    private val intentId: Int? by lazy {
        intent?.getIntExtra("id", 0)
    }
    private lateinit var pagerAdapter: MainFragmentAdapter
    private var tabIndex = 0

    /**
     * Held in its own field so onNewIntent can reach the same instance that sits at pager position
     * 3.
     */
    private val hSpaceFragment: HSpaceFragment by lazy {
        HSpaceFragment().apply {
            arguments = bundleOf("index" to 0)
        }
    }
    /**
     * The list order is the page order, so positions 0 to 4 must line up with the bottom menu
     * items, since each side indexes the other.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf(
            HomeCartoonFragment(),
            HomeAnimationFragment().apply {
                arguments = bundleOf("type" to "2")
            },
            HomeFragment().apply {
                arguments = bundleOf("type" to "3")
            },
            hSpaceFragment,
            AnimationFragmentFactory()
        )
    }

    companion object Launcher {
        /**
         * Both extras are read back through getInt; for example, launch(ctx, 3, 2) asks for page 3
         * and, when it arrives through onNewIntent, hands 2 to that page.
         */
        fun launch(context: Context, index: Int, id: Int) {
            context.startActivity(
                Intent(context, MainActivity::class.java).apply {
                    putExtra("index", index)
                    putExtra("id", id)
                })
        }
    }

    /**
     * Default styling is a white status bar with dark icons; onNewIntent may replace it depending
     * on the tab.
     */
    override fun createStatusBarConfig(): ImmersionBar = ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.bgColor)
            .autoDarkModeEnable(false, 0.2f)

    override fun showKeyboard(view: View?) {
        AndroidUtils.showKeyboard(view)
    }

    override fun hideKeyboard(view: View?) {
        AndroidUtils.hideKeyboard(view)
    }

    override fun toggleSoftInput(view: View?) {
        AndroidUtils.toggleKeyboard(view)
    }

    override fun initView() {
        tabIndex = getInt("index", 0)
        binding.run {
            // A null tint list shows the menu icons in their own colours instead of tinting them.
            bottomNavigation.itemIconTintList = null
            // Switch the pager to the page of the tapped tab
            bottomNavigation.setOnNavigationItemSelectedListener { item ->
                for (position in 0 until bottomNavigation.menu.size()) {
                    if (bottomNavigation.menu.getItem(position) == item) {
                        vp.setCurrentItem(position, false)
                    }
                }
                // Returning true lets the tapped item show as selected.
                true
            }

            pagerAdapter = MainFragmentAdapter(this@MainActivity, fragments)
            vp.apply {
                isUserInputEnabled = false
                adapter = pagerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps the menu in step when the page changes from code, and assumes the
                        // menu has an item for every page.
                        binding.bottomNavigation.menu.getItem(position).isChecked = true
                    }
                })
            }
            // Scrolls smoothly by default, and ViewPager2 clamps an out-of-range index to the
            // valid pages.
            vp.setCurrentItem(tabIndex)
        }
    }

    override fun onRightClick(view: View?) {

    }

    override fun onTitleClick(view: View?) {

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notice dialog comes first, slides in from the bottom and is owned by this activity.
        if (systemInfo.notice != null) {
            var mSystemInfo = systemInfo
            if (mSystemInfo != null) {
                val notice = mSystemInfo.notice
                if (notice != null) {
                    BaseDialog().apply {
                        customView = NoticeDialog(notice, this@MainActivity, mSystemInfo)
                        refreshUI()
                        setCancelable(true)
                        enterAnimResId = R.anim.anim_dialogx_bottom_enter
                        exitAnimResId = R.anim.anim_dialogx_bottom_exit
                        ownerActivity = this@MainActivity
                        refreshUI()
                        show()
                    }
                }
            }
        }

        if (systemInfo.layer_ads != null) {
            var mSystemInfo = systemInfo
            if (mSystemInfo != null) {
                val layer_ads = mSystemInfo.layer_ads
                if (layer_ads != null && layer_ads.isNotEmpty()) {
                    // reverse() works in place, so the layer_ads list inside systemInfo stays
                    // reversed, and one cancelable AdDialog is then shown per entry in that order.
                    layer_ads.reverse()
                    layer_ads.forEach {
                        BaseDialog().apply {
                            customView = AdDialog(it)
                            refreshUI()
                            setCancelable(true)
                            ownerActivity = this@MainActivity
                            refreshUI()
                            show()
                        }
                    }
                }
            }
        }
    }
     /**
      * Time of the last back press that showed the exit hint, where 0 means none yet.
      */
     private var lastBackPressTime: Long = 0;
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when {
                // For example, a press at 10000 ms with the field at 0 is 10000 apart, so it only
                // shows the toast and stores 10000; a press at 11500 is 1500 apart and exits,
                // while one at 12500 would show the toast again.
                System.currentTimeMillis() - lastBackPressTime > 2000 -> {
                ToastUtil.show("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
                }
                else -> {
                    // Closes this activity and the ones below it in the task with the same
                    // affinity, before the process ends.
                    finishAffinity()
                    try {
                        exitProcess(0)
                    } catch (e: Exception) {
                        // Fall back to killing the process if exiting failed
                        try {
                            Process.killProcess(Process.myPid())
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
            // The back key is always consumed here, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The extras below are read from getIntent(), so the new intent replaces the old one.
        setIntent(intent)
        val index = getInt("index", 0)
        val id = getInt("id", 0)
        tabIndex = index
        // Position 4 gets a transparent bar with light icons, and every other index, including 3,
        // first gets titleBarColor with dark icons.
        if (tabIndex == 4) {
            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .init()
        } else {
            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.titleBarColor)
                .init()

        }
        // Page 3 is shown first without animation, and then the id is stored on hSpaceFragment as
        // currentTab.
        if (index == 3) {
            binding.vp.setCurrentItem(3, false)

            hSpaceFragment.apply {
                currentTab = id
                // Only when the fragment is added does binding.vp move to currentTab and the
                // status bar turn transparent through attachActivity; otherwise only currentTab
                // changes.
                if (isAdded) {
                    binding.vp.setCurrentItem(currentTab, true)
                    ImmersionBar.with(attachActivity)
                        .fitsSystemWindows(false)
                        .statusBarDarkFont(false)
                        .statusBarColor(R.color.transparent)
                        .init()
                }
            }
        } else {
            // Any other index just moves the pager, with a smooth scroll.
            binding.vp.setCurrentItem(tabIndex)
        }
    }
}
