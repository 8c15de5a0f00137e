/*
 * Builds a tabbed list screen: the "type" argument picks which block list fragment to embed, and a
 * separately inflated header above it holds an optional banner plus shortcut buttons that open
 * filter, topic and daily screens. newInstance packs type, bean and optional filter into the
 * arguments and gives the instance a swipe toggle for the host ViewPager2. initData chooses and
 * configures the child list, fills the banner, forwards swipe requests and commits the list with
 * the header attached. initView labels, wires and shows or hides the buttons on that same header,
 * since both methods read the one lazy headerBinding.
 */
package app.filter

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.callback.CallbackDispatcher3
import app.common.ViewPagerSwipeToggle
import app.ui.BannerImageAdapter
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.FrameBean
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.databinding.FragmentRecommendBinding
import com.ralsatia.qz.databinding.HeaderComicsBinding
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.core.FilterActivity
import com.ralsatia.qz.ui.core.FilterComicsActivity
import com.ralsatia.qz.ui.home.DailyActivity
import com.ralsatia.qz.ui.topic.TopicActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import com.youth.banner.indicator.RectangleIndicator

class RecommendFragment : BaseFragment<MainActivity, FragmentRecommendBinding>() {

    /**
     * requireArguments throws if the fragment has no arguments, so these lazies assume the
     * fragment was created with an arguments bundle.
     */
    private val type by lazy { requireArguments().getString("type") }
    private val bean by lazy { requireArguments().getParcelable<FrameBean>("bean") }
    private val filter by lazy { requireArguments().getString("filter") }
    private lateinit var listFragment: BaseListFragment<*>
    /**
     * The !! throws a NullPointerException on first access if no "bean" was stored.
     */
    private val banners by lazy { bean!!.banners }

    companion object factory {
        fun newInstance(
            type: String,//1 漫画 2 动画 3 视频
            bean: FrameBean,
            filter: String? = null,
            vp2:ViewPager2
        ): RecommendFragment {
            val fragment =  RecommendFragment()
                fragment.arguments = bundleOf("type" to type, "bean" to bean).apply {
                    filter?.let {
                        putString("filter", filter)
                    }
                }
            // The toggle is kept only on this instance, not in the arguments, so a fragment
            // created any other way has it null and the forwarding in initData then does nothing.
            fragment.stopLeftRightCallback = ViewPagerSwipeToggle(vp2)
            return fragment
        }
    }

    var stopLeftRightCallback: ((Boolean) -> Unit)? = null

    override fun initData() {
        super.initData()
        val binding = headerBinding
        // Each type maps to one child: "1" to ComicsBlockFragment, "2" to MovieBlockFragment with
        // "animation", "videoBlock" or "animationBlock" to MovieBlockFragment2 with "video", and
        // "comicBlock" to CartoonBlockFragment. "3", null or any other value falls through to
        // MovieBlockFragment with "video".
        listFragment = when (type) {
            "1" -> {
                ComicsBlockFragment().apply {
                    // A null filter reaches the child as "", so it sends only the page.
                    arguments = bundleOf("filter" to filter.orEmpty())
                }
            }

            "2" -> {
                MovieBlockFragment().apply {
                    arguments = bundleOf("type" to "animation", "filter" to filter.orEmpty())
                }
            }

            "videoBlock", "animationBlock" -> {
                MovieBlockFragment2().apply {
                    arguments = bundleOf("type" to "video", "filter" to filter.orEmpty())
                }
            }

            "comicBlock"-> {
                CartoonBlockFragment().apply {
                    arguments = bundleOf("filter" to filter.orEmpty())
                }
            }


            else -> {
                MovieBlockFragment().apply {
                    arguments = bundleOf("type" to "video", "filter" to filter.orEmpty())
                }
            }

        }
        // With a null or empty list the whole banner setup is skipped and ratioBanner keeps the
        // visibility set by its layout.
        if (!banners.isNullOrEmpty() && banners!!.size > 0) {
            binding.ratioBanner.visibility = View.VISIBLE
            // The adapter receives only each banner's content, while the click listener gets the
            // full banner list and this fragment.
            binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
                .setAdapter(
                    BannerImageAdapter(requireContext(), banners!!.map { it.content }, 0f, 0.0)
                )
                .setOnBannerListener(CallbackDispatcher3(this, banners, 0))
                .setIndicator(RectangleIndicator(activity))
            binding.banner.start()
        }

        // Swipe lock requests from the child list go to the pager toggle that newInstance
        // installed.
        listFragment.setStopLeftRight {
            stopLeftRightCallback?.invoke(it)
        }
        val header = binding.root
        // The header is shown inside the child list, so both the banner and the buttons sit in the
        // list's own content.
        listFragment.addHeaderView(header)
        // replace, rather than add, means that running this again swaps out the child list instead
        // of stacking a second one.
        childFragmentManager.beginTransaction()
            .replace(R.id.frag_content, listFragment)
            .commit()
    }
    /**
     * The lazy header binding. The locals named "binding" below hold it and shadow the base-class
     * binding, so every local "binding" here means the header, whose root is handed to the list
     * fragment instead of being this fragment's own content.
     */
    private val headerBinding by lazy { HeaderComicsBinding.inflate(layoutInflater) }

    // 1 秒内的重复点击会被忽略
    private inline fun View.setThrottledClickListener(crossinline action: () -> Unit) {
        // Each view keeps its own timestamp in this closure. Because it starts at 0, the first tap
        // always passes.
        var lastClickTime = 0L
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - lastClickTime
            // The time is updated even when a tap is ignored. For example, with taps at 0, 600 and
            // 1200 ms, the second and third taps are each only 600 ms after the one before, so
            // both are dropped.
            lastClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            action()
        }
    }

    override fun initView() {
        val binding = headerBinding

        if (type == "2") {//动画
            binding.btnYz.text = "原作"
        }else{//动漫和电影
            binding.btnYz.text = "标签"
        }


        //完结
        binding.btnEnd.setThrottledClickListener {
            // bean!! is checked only when the button is clicked, so a missing bean throws at that
            // moment.
            FilterComicsActivity.start(requireContext(),bean!!.filter_end,"完结",false,null)
        }
        //每日更新
        binding.btnDaily.setThrottledClickListener {
            val context = requireContext()
            val intent = Intent(context, DailyActivity::class.java)
            // The cast requires filter_days to be an ArrayList at runtime; any other List
            // implementation throws a ClassCastException.
            intent.putParcelableArrayListExtra("array", bean!!.filter_days as ArrayList<MenuBean>)
            context.startActivity(intent)
        }
//        专题
        binding.btnZt.setThrottledClickListener {
            TopicActivity.start(requireContext(), "专题", "cartoon")
        }
//        限时免费
        binding.btnFree.setThrottledClickListener {
            FilterComicsActivity.start(requireContext(),bean!!.filter_free,"限免大赏",false,"每天一部精彩限免,等你来嫖哦~")
        }
        binding.btnFreeDm.setThrottledClickListener {
            FilterActivity.start(requireContext(),bean?.filter_free!!,"限免大赏")
        }
        binding.btnZtDm.setThrottledClickListener {
            // Type "3" opens the "video" topic with flag true; every other type opens "animation"
            // with flag false.
            TopicActivity.start(requireContext(), str = if (type != "3") "animation" else "video", flag = type == "3")
        }
//        时间表
        binding.btnTime.setThrottledClickListener {
            TopicActivity.start(requireContext(), "时间表", "animation_time")
        }
//        原作或标签
        binding.btnYz.setThrottledClickListener {
            if (type == "2"){//原作
                // The original list comes from the global MyApp.systemBean, not from this
                // fragment's bean.
                FilterActivity.start(requireContext(),MyApp.systemBean.animation_frame.filter_original,"原作")
            }else{//标签
                TopicActivity.start(requireContext(), "标签", "video_yz")
            }
        }
        binding.btnWh.setThrottledClickListener {
            TopicActivity.start(requireContext(), "网黄", "video_wh",false)
        }

        // With type "1" only llComics shows. "2" shows llDm and btnTime, and "3" shows llDm and
        // btnWh. Types such as "videoBlock" hide both rows.
        binding.llComics.visibility = if (type == "1") View.VISIBLE else View.GONE
        binding.llDm.visibility = if (type == "2"||type =="3") View.VISIBLE else View.GONE
        binding.btnTime.visibility = if (type == "2") View.VISIBLE else View.GONE
        binding.btnWh.visibility = if (type == "3") View.VISIBLE else View.GONE

    }

}
