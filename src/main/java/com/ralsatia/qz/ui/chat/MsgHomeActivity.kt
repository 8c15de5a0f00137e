/*
 * Shows four message lists in a pager with a tab strip above it. The titles and the fragments come
 * from two private provider objects, and their positions pair up, so title i labels fragment i.
 * initView attaches the adapter first. It then checks the titles against the adapter's page count
 * and hands the pager and the titles to the tab layout.
 */
package com.ralsatia.qz.ui.chat

import android.view.View
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.ActivityMsgHomeBinding
import com.ralsatia.qz.witdget.list.BaseListFragment
import keyboard.KeyboardUtils
import message.CommentFragment
import message.MessageFragment
import message.NoticeFragment
import message.OrderFragment
import app.ui.FragmentPagerAdapterImpl
import java.util.Collections

class MsgHomeActivity: BaseActivity<ActivityMsgHomeBinding>() {

    companion object

    /**
     * Serves as the lazy initializer for titles. Its order must match TabFragmentsProvider,
     * because the tab at each index labels the page at the same index.
     */
    private object TabTitlesProvider : Function0<ArrayList<String>> {
        override fun invoke() = arrayListOf("私信", "评论", "订单", "通知")
    }
    /**
     * Every invoke builds new fragment instances, but lazy calls it only once, so the activity
     * keeps a single list.
     */
    private object TabFragmentsProvider : Function0<ArrayList<BaseListFragment<*>>> {
        override fun invoke() = arrayListOf<BaseListFragment<*>>(
            MessageFragment(),
            CommentFragment(),
            OrderFragment(),
            NoticeFragment(),
        )
    }
    private val titles: Lazy<ArrayList<String>> = lazy(TabTitlesProvider)
    private val fragmentList: Lazy<ArrayList<BaseListFragment<*>>> = lazy(TabFragmentsProvider)
    private val pagerAdapter: Lazy<FragmentPagerAdapterImpl> = lazy {
        FragmentPagerAdapterImpl(supportFragmentManager, fragmentList.value)
    }

    override fun hideKeyboard(v: View?) {
        KeyboardUtils.hideKeyboard(v)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.vp.apply {
            // The limit is 4, so no list page is destroyed when the user switches tabs.
            offscreenPageLimit = fragmentList.value.size
            adapter = pagerAdapter.value
        }
        // Bind the tab layout to the pager, one title per page
        val tabLayout = binding.tabLayout
        val viewPager = binding.vp
        val titleArray = titles.value.toTypedArray()
        if (viewPager == null || viewPager.adapter == null) {
            throw IllegalStateException("ViewPager or ViewPager adapter can not be NULL !")
        }
        if (titleArray.isEmpty()) {
            throw IllegalStateException("Titles can not be EMPTY !")
        }
        // With four titles and four fragments this check passes. Adding a page to one provider but
        // not the other makes it throw at startup.
        if (titleArray.size != viewPager.adapter!!.count) {
            throw IllegalStateException("Titles length must be the same as the page count !")
        }
        tabLayout.mViewPager = viewPager
        tabLayout.mTitles = ArrayList()
        Collections.addAll(tabLayout.mTitles, *titleArray)
        // Removing before adding leaves the tab layout registered exactly once, even if this
        // binding runs again, so each page change reaches it only once.
        tabLayout.mViewPager.removeOnPageChangeListener(tabLayout)
        tabLayout.mViewPager.addOnPageChangeListener(tabLayout)
        // Called last, once mViewPager and mTitles have both been assigned.
        tabLayout.notifyDataSetChanged()
    }

    override fun onTitleClick(v: View?) {
    }

    override fun onRightClick(v: View?) {
    }

    override fun showKeyboard(v: View?) {
        KeyboardUtils.showKeyboard(v)
    }

    override fun toggleSoftInput(v: View?) {
        KeyboardUtils.toggleKeyboard(v)
    }
}
