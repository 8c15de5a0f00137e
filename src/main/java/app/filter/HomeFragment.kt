/*
 * Builds the video home screen as a ViewPager2 with tabs. Both come from the menus in
 * MyApp.systemBean.video_frame, and each menu's code picks which fragment fills its page.
 * fragments and titles map the same menu list in the same order, so a pager position, a tab title
 * and menus[position] all refer to the same menu. The search bar is shown or hidden as pages
 * change. The VIP, collect and search-hint taps are throttled so that repeated taps are dropped.
 */
package app.filter

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ui.SubFragmentAdapter
import app.yp.YpFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.databinding.FragmentHomeBinding
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.me.VipActivity
import com.ralsatia.qz.ui.me.collect.CollectActivity
import com.ralsatia.qz.ui.search.SearchMhActivity

/**
 * 主页视频
 */
class HomeFragment : BaseFragment<MainActivity, FragmentHomeBinding>() {

    companion object

    /**
     *  type 参数
     */
    private val typeArg: String? by lazy {
        // Returns "2" when the arguments lack "type".
        arguments?.getString("type", "2")
    }

    /**
     *  首页板块
     */
    private val systemInfo: SystemInfoBean by lazy { MyApp.systemBean }
    private val viewPager: ViewPager2 by lazy { binding.vp }
    private val fragments: List<BaseFragment<*, *>> by lazy {
        // "recommend" pages get the type argument, "block" pages get the fixed type "videoBlock",
        // "yp" gets YpFragment, and any other code becomes a CategoryFragment built from the whole
        // menu item.
        systemInfo.video_frame.menus.map { item ->
            when (item.code) {
                "recommend" -> RecommendFragment.factory.newInstance(
                    typeArg!!,
                    MyApp.systemBean.video_frame,
                    item.filter,
                    viewPager
                )

                "block" -> RecommendFragment.factory.newInstance(
                    "videoBlock",
                    MyApp.systemBean.video_frame,
                    item.filter, viewPager
                )

                "yp" -> YpFragment()

                else -> CategoryFragment.newInstance(item, "video", viewPager)
            }
        }
    }

    private val titles: List<String> by lazy {
        systemInfo.video_frame.menus.map { item ->
            item.name
        }
    }

    override fun initView() {
        binding.apply {
            root.setPadding(
                0,
                ImmersionBar.getStatusBarHeight(attachActivity),
                0,
                0
            )
            vp.apply {
                // Keeps every page alive. ViewPager2 rejects a limit of 0, so the limit is set only
                // when there is at least one menu.
                if (fragments.isNotEmpty()) offscreenPageLimit = fragments.size
                // The adapter receives the lazily built list, so the menus are mapped into
                // fragments only when initView first reaches this line.
                adapter = SubFragmentAdapter(requireActivity(), fragments as ArrayList<BaseFragment<*, *>>)
            }.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The first page always shows the search bar, whatever its code. Later pages
                    // show it only when their menu code is "block".
                    if (position == 0) {
                        llSearchLayout.visibility = View.VISIBLE
                        return
                    }
                    val info = systemInfo.video_frame.menus[position]
                    if (info.code == "block") {
                        llSearchLayout.visibility = View.VISIBLE
                    } else {
                        llSearchLayout.visibility = View.GONE
                    }
                }
            })

            // The titles are indexed by the same position as the pages, since both lists come from
            // the same menus.
            TabLayoutMediator(tabLayout, vp) { tab, position ->
                tab.text = titles[position]
            }.attach()

            // 防止一秒内重复点击
            var vipLastClickTime = 0L
            btnVip.setOnClickListener {
                // The timestamp is updated even when a tap is dropped, so a run of quick taps
                // stays blocked. For example, taps at 5000, 5600, 6400 and 7500 ms open the screen
                // at 5000 and 7500 only, because the gaps are 600 and 800 ms, then 1100 ms. The
                // first tap always passes, because the stored time starts at 0.
                val interval = System.currentTimeMillis() - vipLastClickTime
                vipLastClickTime = System.currentTimeMillis()
                if (interval < 1000L) {
                    return@setOnClickListener
                }
                VipActivity.launch(requireContext())
            }
            var collectLastClickTime = 0L
            btnCollect.setOnClickListener {
                val interval = System.currentTimeMillis() - collectLastClickTime
                collectLastClickTime = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                startActivity(Intent(requireContext(), CollectActivity::class.java))
            }

            // Reads video_frame with a safe call, so a null frame gives the hint null text.
            tvHint.text = MyApp.systemBean.video_frame?.keywords
            var hintLastClickTime = 0L
            tvHint.setOnClickListener {
                val interval = System.currentTimeMillis() - hintLastClickTime
                hintLastClickTime = System.currentTimeMillis()
                if (interval < 1000L) {
                    return@setOnClickListener
                }
                SearchMhActivity.start(requireContext(), "video")
            }
        }

    }
}
