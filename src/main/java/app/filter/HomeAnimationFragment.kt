/*
 * Builds the animation home tab: a ViewPager2 with one child page per menu entry in
 * MyApp.systemBean.animation_frame, a TabLayout titled from the same entries, and a search bar
 * whose visibility follows the selected page. The pages, the titles and the page-change lookup are
 * all built from one menus list, so a pager position means the same entry in each. The lazy
 * properties read binding or arguments, so they are first evaluated inside initView. The VIP,
 * favourites and search-hint views each open another screen behind a one-second tap guard.
 */
package app.filter

import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.R
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.databinding.FragmentHomeBinding
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.me.VipActivity
import com.ralsatia.qz.ui.me.collect.CollectActivity
import com.ralsatia.qz.ui.search.SearchMhActivity
import app.ui.SubFragmentAdapter

/**
 * 动画
 */
class HomeAnimationFragment : BaseFragment<MainActivity, FragmentHomeBinding>(){
    /**
     * Requires a "type" string in the fragment arguments, but it is only read, with !!, when a
     * menu entry has code "recommend".
     */
    private val typeValue by lazy { requireArguments().getString("type") }
    private val sysInfoBean by lazy { MyApp.systemBean }
    private val pager by lazy { binding.vp }
    /**
     * The menu code picks the page type: "block" gives a RecommendFragment with a fixed key,
     * "recommend" one keyed by typeValue, and any other code a CategoryFragment built from the
     * whole menu entry. Each child is handed the pager.
     */
    private val fragments by lazy {
        sysInfoBean.animation_frame.menus.map {
            when (it.code){
                "block"->{//区块
                    RecommendFragment.factory.newInstance("animationBlock",  MyApp.systemBean.animation_frame,it.filter,pager)
                }
                "recommend" ->{
                    RecommendFragment.factory.newInstance(typeValue!!, MyApp.systemBean.animation_frame,it.filter,pager)
                }
                else ->{
                    CategoryFragment.newInstance(it,"animation",pager)
                }
            }
        }
       
    }

    private val titles by lazy { sysInfoBean.animation_frame.menus.map { it.name } }

    override fun initView() {
        binding.root.setPadding(0,ImmersionBar.getStatusBarHeight(attachActivity),0,0)
        binding.vp.apply {
            // ViewPager2 rejects a limit of zero, so the limit is only set when there is at least
            // one page. Setting it to the page count keeps every created page alive.
            if (fragments.isNotEmpty()) offscreenPageLimit = fragments.count()
            adapter = SubFragmentAdapter(requireActivity(),fragments as ArrayList<Fragment>)
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The first page always shows the search bar; any other page shows it only when
                // its menu code is "block".
                if (position==0){// 搜索区域
                    binding.llSearchLayout.isVisible = true
                }else{
                    val isBlockCode = sysInfoBean.animation_frame.menus[position].code == "block"// 是否为区块
                    binding.llSearchLayout.isVisible = isBlockCode
                }
            }
        })

        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            tab.customView = TextView(requireContext()).apply {
                text = titles[position]
                gravity = Gravity.CENTER
                textSize = 15f
                isAllCaps = false
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(context.resources.getColorStateList(R.color.tab_selector))
            }
        }.attach()

        // 1秒内的重复点击忽略
        var vipClickTime = 0L
        // The stored time is updated even on ignored taps. With taps 500 ms apart, only the first
        // opens VipActivity, because the second and third each see 500 ms since the previous tap.
        binding.btnVip.setOnClickListener {
            val elapsed = System.currentTimeMillis() - vipClickTime
            vipClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            VipActivity.launch(requireContext())
        }

        var collectClickTime = 0L
        binding.btnCollect.setOnClickListener {
            val elapsed = System.currentTimeMillis() - collectClickTime
            collectClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            startActivity(Intent(requireContext(), CollectActivity::class.java))
        }

        // Tapping the keyword hint opens SearchMhActivity with "animation" as its second argument,
        // under the same tap guard.
        binding.tvHint.text = MyApp.systemBean.animation_frame?.keywords
        var hintClickTime = 0L
        binding.tvHint.setOnClickListener {
            val elapsed = System.currentTimeMillis() - hintClickTime
            hintClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            SearchMhActivity.start(requireContext(),"animation")
        }
    }

    companion object

}
