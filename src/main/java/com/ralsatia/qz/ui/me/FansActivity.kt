/*
 * Shows two FansFragment pages, typed "follow" and "fans", in a ViewPager that stays in step with
 * a tab bar. Picking a tab sets the pager's item, and swiping sets the tab, so both listeners are
 * needed for the two views to agree. When getString("type") returns "fans", the screen opens on
 * the second page.
 */
package com.ralsatia.qz.ui.me

import android.view.View
import app.list.FansFragment
import app.text.AndroidUtils
import app.ui.FragmentPagerAdapterImpl
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.bean.response.TabEntity
import com.ralsatia.qz.databinding.ActivityFansBinding

class FansActivity : BaseActivity<ActivityFansBinding>() {
    companion object {
    }

    override fun initData() {
    }

    /**
     * The order must match fansTypes, because a tab's position is used directly as the pager
     * index.
     */
    val tabEntities by lazy {
        arrayListOf<CustomTabEntity>(
            TabEntity("关注", R.mipmap.ic_launcher, R.mipmap.ic_launcher),
            TabEntity("粉丝", R.mipmap.ic_launcher, R.mipmap.ic_launcher)
        )
    }

    val fansTypes by lazy {
        arrayListOf(
            FansFragment().apply {
                this.type = "follow"
            },
            FansFragment().apply {
                this.type = "fans"
            }
        )
    }

    val pagerAdapter by lazy {
        FragmentPagerAdapterImpl(supportFragmentManager, fansTypes)
    }

    /**
     * Read once. Null, or any value other than "fans", leaves the pager on page 0.
     */
    val initialType: String? by lazy {
        getString("type")
    }

    override fun initView() {
        var lastClickTime = 0L
        // This is the same one-second debounce used elsewhere. Its timestamp lives in this
        // initView call's closure.
        binding.btnBlack.setOnClickListener {
            // Ignore clicks within a second of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            finish()
        }

        binding.tabLayout.setTabData(tabEntities)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vp.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.vp.apply {
            // With two pages, setting the limit to the list size keeps both fragments alive when
            // switching instead of rebuilding one.
            offscreenPageLimit = fansTypes.size
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    binding.tabLayout.currentTab = position
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            // This runs after the page listener is added, so setting item 1 also fires
            // onPageSelected and moves the tab bar to the second tab.
            if (initialType == "fans") {
                currentItem = 1
            }
        }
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
