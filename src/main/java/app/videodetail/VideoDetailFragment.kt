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
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.databinding.FragmentVideoDetailBinding
import com.ralsatia.qz.ui.me.ShareActivity
import com.ralsatia.qz.ui.video_detail.VideoViewModel
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import util.DensityUtil
import ext.asBool
import pe.k1_2
import toast.ToastUtil

class VideoDetailFragment : BaseViewModelBindingFragment<FragmentVideoDetailBinding>() {
    var relationList: MutableList<VideoBean1> = ArrayList()
    var tagList: MutableList<VideoBean1> = ArrayList()

    /**
     * Scoped to the activity, so the fragment shares the activity's VideoViewModel, and
     * VideoItemClickListener reads detailLiveData through this same instance.
     */
    val viewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
            .get(VideoViewModel::class.java)
    }

    private var searchJob: k1_2? = null

    private val collapseItem = VideoBean1().apply {
        name = "收起"
        buttonType = VideoBean1.ButtonType.NOEXPAND
    }
    private val expandItem = VideoBean1().apply {
        name = "展開"
        buttonType = VideoBean1.ButtonType.EXPAND
    }

    private val relationAdapter: VideoSelectAdapter by lazy {
        VideoSelectAdapter().apply {
            setOnItemClickListener { adapter, view, position ->

            }
        }
    }

    private val tagAdapter: TagAdapter2 by lazy {
        TagAdapter2().apply {
            setOnItemClickListener(VideoItemClickListener(this@VideoDetailFragment, 1))
        }
    }

    private val moreAdapter: VideoAdapter by lazy {
        VideoAdapter(imageSize = arrayOf(176f, 117f)).apply {
            setOnItemClickListener(VideoItemClickListener(this@VideoDetailFragment, 0))
        }
    }

    override fun initData() {
        super.initData()

        // Runs again for every new detail value; a null value leaves the screen unchanged.
        viewModel.detailLiveData.observe(this) { detail ->
            detail?.let {
                binding.boxVideo.setUp(it.video_play_url_m3u8 ?: "", it)

                //更多推薦
                it.similar?.let { list ->
                    moreAdapter.setList(list.filter {
                        !pageRecordService.checkContain(
                            "wokao_huankantansuoyijing",
                            it.id ?: ""
                        )
                    })
                }

                binding.tvTitle.text = it.horizontal_title

                // Cleared first so that repeated detail values replace the tags rather than
                // appending to them.
                tagList.clear()
                it.tag?.let { list ->
                    tagList.addAll(list)
                }
                binding.btnCollect.isSelected = it.is_fovorite.asBool()
                binding.btnCollect.text = if (it.is_fovorite.asBool()) "已收藏" else "收藏"
                binding.iconCollect.isSelected = it.is_fovorite.asBool()

                val watchHistory = CacheUtils.getWatchHistory(it.position ?: "")
                // Address order is guide_direct, guide_workaround, then the text_post entries.
                // Example: "a", "" and text_post ["b"] give ["a", "b"] once empty strings are
                // dropped below.
                val array: MutableList<String> = arrayOf(it.guide_direct ?: "", it.guide_workaround ?: "").toMutableList()
                if (it.text_post.isNullOrEmpty().not()) {
                    // text_post must hold a JSON array of strings.
                    val arrays = JSON.parseObject(it.text_post, Array<String>::class.java)
                    if (arrays.isNotEmpty()) {
                        array.addAll(arrays)
                    }
                }
                binding.boxVideo.onInit((array.filter { it.isNotEmpty() }) as MutableList<String>, watchHistory = watchHistory)
            }
        }
    }

    override fun initView() {
        // Clicks within one second of the previous click are ignored
        var shareClickTime = 0L
        binding.iconShare.setOnClickListener {
            val now = System.currentTimeMillis()
            val elapsed = now - shareClickTime
            // The timestamp is updated even when a click is ignored, so tapping every half second
            // keeps every tap after the first blocked.
            shareClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) return@setOnClickListener
            ShareActivity.start(requireContext())
        }
        // Eight columns.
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

            // Guard keeps decorations from stacking if initView runs again on the same
            // RecyclerView.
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
            // Does nothing when the detail has no recommend_filter. The dialog is hidden on both
            // success and error in searchRecommend.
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
            // The button state comes from the returned status, not from flipping the local state.
            // A null response leaves the button as it was.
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
        // searchStr must be a JSON object; its entries are sent as the request parameters.
        val searchRegex = JSON.parseObject(searchStr, HashMap::class.java) as HashMap<String, Any>

        // Cancels the previous search so an older response cannot overwrite newer results. These
        // results replace the list unfiltered, unlike the similar list.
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
        // A pending search is cancelled together with the fragment.
        cancelJob(searchJob)
    }

    override fun viewModelInstance(): BaseViewModel {
        return viewModel
    }

    companion object
}
