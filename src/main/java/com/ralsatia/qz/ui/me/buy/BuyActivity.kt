/*
 * Shows the user's bought comics and videos in two swipeable tabs. initView hands the fragment
 * list to a ViewPager2 through SubFragmentAdapter, then TabLayoutMediator ties the tab strip to
 * the pager and titles each tab from tabTitles by position.
 */
package com.ralsatia.qz.ui.me.buy

import app.ui.SubFragmentAdapter
import android.view.View
import bought.BoughtComicsFragment
import bought.BoughtVideoFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityBuyBinding
import com.ralsatia.qz.witdget.list.BaseListFragment

class BuyActivity : BaseActivity<ActivityBuyBinding>() {
    companion object

    val tabTitles by lazy {
        arrayListOf("漫画", "视频")
    }
    /**
     * Order must match tabTitles, because page i is titled tabTitles[i]; index 0 is the comics
     * list, shown as "漫画".
     */
    private val fragments: ArrayList<BaseListFragment<*>> by lazy {
        arrayListOf(
            BoughtComicsFragment(),
            BoughtVideoFragment()
        )
    }


    override fun onTitleClick(view: View) {

    }

    override fun onRightClick(view: View) {}

    override fun initView() {
        with(binding) {
            vp.apply {
                offscreenPageLimit = fragments.size
                adapter = SubFragmentAdapter(this@BuyActivity, fragments)
            }
            TabLayoutMediator(
                tabLayout,
                vp
            ) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }

    override fun initData() {
    }
}
