/*
 * Shows one video's detail below the player owned by the hosting activity: title, stats, tags,
 * favourite state, related episodes, an ad and a recommendation grid. All data arrives through the
 * activity-scoped VideoViewModel, whose detailLiveData observer fills every list and view.
 * initView wires the RecyclerViews and the debounced share, replace and favourite buttons.
 * searchRecommend runs the recommendation search both on each new detail and on the replace
 * button, and keeps only the latest request alive in searchJob.
 */
package app.videodetail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.ui.TagAdapter2
import app.ui.VideoAdapter
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseViewModel
import com.ralsatia.library_base.base.BaseViewModelBindingFragment
import app.callback.CallbackDispatcher3
import com.ralsatia.library_player.FullPlayerView
import com.ralsatia.qz.bean.AdBean
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.bean.response.TagBean
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.databinding.FragmentVideoDetailBinding
import app.image.ImageLoader
import kotlin.jvm.internal.Ref
import com.ralsatia.qz.ui.me.ShareActivity
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.ralsatia.qz.ui.video_detail.VideoViewModel
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import util.DensityUtil
import ext.asBool
import kotlinx.coroutines.Job
import toast.ToastUtil

class VideoDetailFragment : BaseViewModelBindingFragment<FragmentVideoDetailBinding>() {
    var relationList: MutableList<VideoBean1> = ArrayList()
    var tagList: MutableList<TagBean> = ArrayList()
    /** The related episodes; longer lists show the first 31 and moreItem until expanded. */
    var episodes: MutableList<VideoBean1> = ArrayList()
    /**
     * Either a trimmed copy of episodes plus moreItem, or the very same list object as episodes
     * when nothing is trimmed.
     */
    var visibleEpisodes: MutableList<VideoBean1> = ArrayList()

    /**
     * Built from the activity's store, so this fragment and the activity share one VideoViewModel
     * instance; it is lazy because requireActivity only works once the fragment is attached.
     */
    val viewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
            .get(VideoViewModel::class.java)
    }

    /**
     * The recommendation request in flight; replaced on each search and cancelled on destroy.
     */
    private var searchJob: Job? = null

    /**
     * Placeholder entries mixed into the episode list as buttons; their buttonType tells the
     * adapter to draw them as expand or collapse controls rather than episodes.
     */
    val collapseItem = VideoBean1().apply {
        name = "收起"
        buttonType = VideoBean1.ButtonType.NOEXPAND
    }
    val moreItem = VideoBean1().apply {
        name = "展開"
        buttonType = VideoBean1.ButtonType.EXPAND
    }

    /**
     * Episode taps go through CallbackDispatcher3 with this fragment, this adapter and the code 3.
     */
    private val relationAdapter: VideoSelectAdapter by lazy {
        VideoSelectAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                CallbackDispatcher3(this@VideoDetailFragment, this, 3).onItemChildClick(adapter, view, position)
            }
        }
    }

    private val tagAdapter: TagAdapter2 by lazy {
        TagAdapter2().apply {
            setOnItemClickListener(VideoItemClickListener(this@VideoDetailFragment, 1))
        }
    }

    private val moreAdapter: VideoAdapter by lazy {
        // Starts empty; filled only by searchRecommend results.
        VideoAdapter(ArrayList(), arrayOf(176f, 117f), 0).apply {
            setOnItemClickListener(VideoItemClickListener(this@VideoDetailFragment, 0))
        }
    }

    override fun initData() {
        super.initData()

        // Observed with the fragment as owner, so every new detail posted by the activity redraws
        // the whole screen.
        viewModel.detailLiveData.observe(this) { detail ->
            detail?.let {
                // The detail comes from the activity's movie/detail; the player lives in the activity.
                //更多推薦
                it.recommend_filter?.let { filter -> searchRecommend(filter) }

                binding.tvTitle.text = it.name
                binding.iconClick.text = it.click_str
                binding.iconComment.text = it.comment
                binding.tvScore.text = it.score

                // Cleared first so tags from the previous detail do not remain; a null tags field
                // leaves the list empty.
                tagList.clear()
                it.tags?.let { list ->
                    tagList.addAll(list)
                }
                tagAdapter.setList(tagList)
                // The button, its label and the icon all reflect the same favourite flag.
                binding.btnCollect.isSelected = it.has_favorite.asBool()
                binding.btnCollect.text = if (it.has_favorite.asBool()) "已收藏" else "收藏"
                binding.iconCollect.isSelected = it.has_favorite.asBool()

                episodes = (it.relation_video ?: ArrayList()).toMutableList()
                // Example: 40 related videos show the first 31 plus moreItem, 32 cells; exactly 31
                // show all 31 with no extra button.
                visibleEpisodes = if (episodes.size > 31) episodes.subList(0, 31).toMutableList().apply { add(moreItem) } else episodes
                relationAdapter.setList(visibleEpisodes)
                it.ad?.let { ad -> showAd(ad) }
            }
        }
    }

    /** The ad under the detail; a tap opens its link. */
    fun showAd(ad: AdBean) {
        binding.ivAd.visibility = View.VISIBLE
        ImageLoader.with(this).load(ad.content).into(binding.ivAd)
        // Each call builds a new listener with its own fresh LongRef.
        binding.ivAd.setOnClickListener(AdClickListener(Ref.LongRef(), this, ad))
    }

    /** The activity's player (an episode tap releases it before the next detail opens). */
    fun videoPlayer(): FullPlayerView = (requireActivity() as VideoDetailActivity).binding.fullPlayer

    override fun initView() {
        // Clicks within one second of the previous click are ignored
        var shareClickTime = 0L
        binding.iconShare.setOnClickListener {
            val now = System.currentTimeMillis()
            val elapsed = now - shareClickTime
            shareClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            ShareActivity.start(requireContext())
        }
        // Eight columns, so the episode list lays out as a grid of numbered cells.
        binding.rvRelation.layoutManager = GridLayoutManager(requireContext(), 8).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.rvRelation.adapter = relationAdapter
        binding.tvDes.visibility = View.GONE

        binding.rvTag.run {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }

            // Adding only when none exists keeps repeated initView calls on the same RecyclerView
            // from stacking spacing.
            if (this.itemDecorationCount == 0) {
                addItemDecoration(
                    GridItemDecoration.Builder(context)
                        .color(R.color.transparent)
                        .horSize(DensityUtil.dp2px(context, 20.0))
                        .verSize(DensityUtil.dp2px(context, 5.0))
                        .showHeadDivider(true)
                        .showLastDivider(false)
                        .isExistHead(false)
                        .build()
                )
            }

            adapter = tagAdapter
        }
        binding.rvMore.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = moreAdapter
            if (this.itemDecorationCount == 0) {
                addItemDecoration(
                    GridItemDecoration.Builder(context)
                        .color(R.color.transparent)
                        .horSize(DensityUtil.dp2px(context, 15.0))
                        .verSize(DensityUtil.dp2px(context, 6.0))
                        .showHeadDivider(true)
                        .showLastDivider(false)
                        .isExistHead(false)
                        .build()
                )
            }
        }

        var replaceClickTime = 0L
        binding.btnReplace.setOnClickListener {
            val now = System.currentTimeMillis()
            val elapsed = now - replaceClickTime
            replaceClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // Does nothing if no detail has loaded or it has no filter; otherwise the dialog it
            // shows is hidden by searchRecommend on success or error.
            viewModel.detailLiveData.value?.recommend_filter?.let {
                showDialog(isForbid = true)
                searchRecommend(it)
            }
        }

        var collectClickTime = 0L
        binding.btnCollect.setOnClickListener {
            val now = System.currentTimeMillis()
            val elapsed = now - collectClickTime
            collectClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            // The server toggles the favourite; the response status, not the old button state,
            // decides the new state and the toast.
            ApiClient.launchObjectRequest(
                "movie/doFavorite",
                LoveResponse::class.java,
                hashMapOf("id" to viewModel.videoId),
                { resp: LoveResponse? ->
                    resp?.let {
                        binding.btnCollect.isSelected = it.status.asBool()
                        binding.btnCollect.text = if (it.status.asBool()) "已收藏" else "收藏"
                        binding.iconCollect.isSelected = it.status.asBool()
                        ToastUtil.show(if (it.status.asBool()) "收藏成功" else "取消收藏")
                    }
                }
            )
        }
    }

    fun searchRecommend(searchStr: String) {
        // The filter string is a JSON object whose keys and values are sent as-is as the search
        // parameters.
        val searchRegex = JSON.parseObject(searchStr, HashMap::class.java) as HashMap<String, Any>

        // Cancelling first means a slower older search cannot overwrite the grid with stale
        // results.
        cancelJob(searchJob)
        searchJob = ApiClient.launchRequest(
            endpoint = "movie/search",
            clazz = VideoBean1::class.java,
            request = searchRegex,
            onSuccess = {
                hideDialog()
                moreAdapter.setList(it)
            },
            onError = {
                hideDialog()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelJob(searchJob)
    }

    override fun viewModelInstance(): BaseViewModel {
        // Hands the shared activity-scoped model to the base fragment.
        return viewModel
    }

    companion object
}
