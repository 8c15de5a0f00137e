/*
 * Shows one comic's detail screen. It loads the detail by id, fills the header views and a
 * two-page pager that holds a detail page and a comment page, and handles the favorite and read
 * buttons. initView sets up the pager, the tag row and the app bar listener. initData then shows
 * loading and waits for the detail page's view before calling loadDetail, whose success callback
 * fills both that page and the header, while failure offers a retry. The loaded bean is kept in
 * comicsDetail, where the read button reads it and the favorite callback updates it.
 */
package com.ralsatia.qz.ui.mh

import action.StatusAction
import app.ui.SubFragmentAdapter
import app.ui.TagAdapter2
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.dialogview.DialogBase
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.R.raw
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import com.ralsatia.library_base.widget.view.CommonButton
import com.ralsatia.qz.bean.response.ComicsDetailBean
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.databinding.ActivityMhBinding
import com.ralsatia.qz.ui.me.ShareActivity
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationH
import app.ui.listeners.AdClickListener
import app.common.VipClickListener as BuyClickListener
import app.common.DebouncedDismissListener as CancelClickListener
import app.ui.listeners.ChapterList
import app.ui.listeners.ChapterListClickListener
import app.ui.listeners.MhDetailFragment
import app.ui.listeners.RecommendFilterClickListener
import app.comment.CommentFragment
import app.widget.BaseDialog
import app.widget.ToastUtil
import ext.isYes
import image.ImageLoader
import java.lang.ref.SoftReference
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Job
import api.ApiClient
import app.image.ImageUrlResolver

class MhActivity : BaseActivity<ActivityMhBinding>(), StatusAction {

    companion object {
        @JvmStatic
        val launcher = Launcher()
    }

    class Launcher {

        /**
         * The id travels as the "id" extra, which idLazy reads back when the screen opens; a null
         * id is passed through unchanged.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, MhActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Being lazy, the id is read once on first use and the same value serves every request and the
     * comment page.
     */
    private val idLazy = lazy {
        getString("id")
    }

    /**
     * Stays null until the first successful load, so before then the read button does nothing.
     */
    var comicsDetail: ComicsDetailBean? = null

    /**
     * Holds the in-flight detail request so that a retry cancels the earlier one instead of
     * letting both fill the views.
     */
    private var detailCall: Job? = null

    /**
     * Replaced on every load; the tab mediator looks titles up by position, so it must hold one
     * entry per pager page.
     */
    var tabTitles = ArrayList<String>()

    private val tagAdapterLazy = lazy {
        TagAdapter2()

    }
    private val detailFragmentLazy = lazy {
        MhDetailFragment()
    }

    /**
     * List order fixes the pager positions: index 0 is the detail page and index 1 the comments,
     * which onPageSelected relies on.
     */
    private val fragmentsLazy = lazy {
        arrayListOf<BaseFragment<*, *>>(
            detailFragmentLazy.value,
            CommentFragment.newInstance(idLazy.value, "cartoon")
        )
    }
    private var pagerAdapter: SubFragmentAdapter? = null

    override fun createStatusBarConfig(): ImmersionBar = ImmersionBar.with(this)
        .fitsSystemWindows(false)
        .statusBarDarkFont(true)
        .statusBarColor(R.color.transparent)

    @SuppressLint("SetTextI18n")
    fun loadDetail() {
        // Cancelling first keeps an older, slower answer from overwriting a newer one.
        cancelJob(detailCall)
        detailCall = ApiClient.post(
            "cartoon/detail",
            ComicsDetailBean::class.java,
            hashMapOf("id" to idLazy.value),
            { bean ->
                showComplete()
                comicsDetail = bean
                // A null body still hides the loading state but leaves every view as it was.
                bean?.apply detail@{
                    tabTitles = arrayListOf(
                        "漫画详情",
                        "评论(${comment})"
                    )

                    detailFragmentLazy.value.apply {
                        binding.tvTips.text = chapter_tips
                        // Only a preview of three chapters is listed, while the full list is kept
                        // in chapters; with 10 chapters, subList(0, 3) shows indices 0 to 2 and
                        // chapters keeps all 10.
                        if (chapter.size > 3) {
                            this@apply.getListAdapter().setList(chapter.subList(0, 3))
                        } else {
                            this@apply.getListAdapter().setList(chapter)
                        }
                        getListAdapter().chapters = chapter
                        // The ad view is made visible only when the detail carries an ad.
                        ad?.run {
                            binding.ivAd.visibility = View.VISIBLE
                            val futureTarget = ImageLoader.with(requireContext()).load(content)
                                .signature(
                                    ImageUrlResolver.resolve(
                                        requireContext(),
                                        content
                                    )
                                )
                                .into(binding.ivAd)
                            SoftReference(futureTarget)
                            binding.ivAd.setOnClickListener(
                                AdClickListener(Ref.LongRef(), this@apply, this)
                            )
                        }

                        search(recommend_filter)
                        binding.btnMenu.setOnClickListener(
                            ChapterListClickListener(Ref.LongRef(), this@apply, this@detail)
                        )
                        binding.btnReplace.setOnClickListener(
                            RecommendFilterClickListener(Ref.LongRef(), this@apply, this@detail)
                        )
                    }

                    binding.tabLayout.run {
                        // Each tab's text comes from tabTitles at that tab's position, so the
                        // comment tab shows the comment count from this load.
                        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
                            tab.text = tabTitles[position]
                        }.attach()
                    }

                    val futureTarget = ImageLoader.with(this@MhActivity).load(img)
                        .into(binding.ivCover)
                    SoftReference(futureTarget)

                    val futureTarget2 = ImageLoader.with(this@MhActivity).load(img)
                        .roundedCorners(5)
                        .into(binding.ivCoverSmall)
                    SoftReference(futureTarget2)

                    binding.tvTitle.text = name
                    binding.titleBars.setTitle(name)
                    binding.tvNum.text = chapter_num
                    binding.tvCate.text = category
                    binding.tvDes.text = description
                    tagAdapterLazy.value.setList(tags)

                    binding.iconClick.text = click
                    binding.iconComment.text = comment
                    binding.iconCollect.text = favorite
                    // Favorited only when has_favorite is exactly "y"; null, empty or any other
                    // value counts as not favorited.
                    binding.iconCollect.isSelected =
                        !has_favorite.isNullOrEmpty() && has_favorite == "y"
                    binding.btnCollect.text =
                        if (!has_favorite.isNullOrEmpty() && has_favorite == "y") "已收藏" else "收藏"

                    binding.tvCollect.text = "推荐指数：$score"
                    // Score is scaled down by 20 for the rating bar, so a score of 90 gives 4.5.
                    binding.ratingBar.rating = score.toFloat() / 20f

                    // The continue-reading label is set only when a last-read chapter id exists;
                    // otherwise the button keeps its default text.
                    if (read_chapter_id.isNotEmpty()) {
                        binding.btnYl.text = "继续阅览 $read_chapter_name"
                    }
                }
            },
            {
                // The error view's retry simply runs the whole load again, cancelling nothing new
                // since the failed call has ended.
                showError { loadDetail() }
            }
        )
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The small title stays hidden until the app bar has collapsed far enough.
        binding.titleBars.titleView.visibility = View.GONE
        showLoading(raw.loading_mh)
        // The answer fills the detail page's views, so it is asked for once that page has its view.
        detailFragmentLazy.value.viewLifecycleOwnerLiveData.observe(this) { if (it != null) loadDetail() }

        // Each listener keeps its own last-click time in a captured local, so the two buttons
        // throttle independently.
        var collectClickTime = 0L
        binding.btnCollect.setOnClickListener {
            // ignore repeated clicks within one second
            val elapsed = System.currentTimeMillis() - collectClickTime
            collectClickTime = System.currentTimeMillis()
            // The timestamp is updated even when a click is ignored; with clicks at 0 ms and 400
            // ms the second is dropped, and a third at 1300 ms passes since only 900 ms separate
            // it from the second, no wait 900 < 1000, so it too is dropped.
            if (elapsed < 1000L) {
                return@setOnClickListener
            }
            val id = idLazy.value
            ApiClient.post(
                "cartoon/doFavorite",
                LoveResponse::class.java,
                hashMapOf("id" to id),
                { response ->
                    response?.run {
                        // Writing the new status back keeps the cached detail in step with what
                        // the server returned.
                        comicsDetail?.has_favorite = status
                        ToastUtil.show(if (status.isYes()) "收藏成功" else "取消收藏")
                        binding.iconCollect.isSelected = status.isYes()
                        binding.btnCollect.text =
                            if (status.isYes()) "已收藏" else "收藏"
                    }
                }
            )
        }

        var readClickTime = 0L
        binding.btnYl.setOnClickListener {
            // ignore repeated clicks within one second
            val elapsed = System.currentTimeMillis() - readClickTime
            readClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) {
                return@setOnClickListener
            }
            comicsDetail?.apply {
                // Any non-empty layer_type shows the members-only dialog instead of opening a
                // chapter.
                if (layer_type != "") {
                    val vipDialog = BaseDialog()
                    vipDialog.customView =
                        object : DialogBase<BaseDialog>(R.layout.dialog_message) {
                            override fun bindView(dialog: BaseDialog?, v: View?) {
                                if (v != null) {
                                    v.findViewById<TextView>(R.id.tv).text = "需要会员才可观看哦～"
                                    val btnCancel = v.findViewById<CommonButton>(R.id.btnCancel)
                                    btnCancel.setOnClickListener(
                                        CancelClickListener(Ref.LongRef(), dialog)
                                    )
                                    val btnOk = v.findViewById<CommonButton>(R.id.btnOk)
                                    btnOk.text = "去购买"
                                    btnOk.setOnClickListener(
                                        BuyClickListener(Ref.LongRef(), btnOk, dialog)
                                    )
                                }
                            }
                        }
                    vipDialog.refreshUI()
                    vipDialog.gravity = 1
                    vipDialog.setCancelable(true)
                    vipDialog.maskColor = Int.MIN_VALUE
                    vipDialog.refreshUI()
                    vipDialog.show()
                } else {
                    // Looks for the last-read chapter in the full chapter list rather than the
                    // three-item preview.
                    val chapters = chapter.filter { it.id == comicsDetail!!.read_chapter_id }
                    // When no chapter matches, including when nothing has been read, reading
                    // starts from the first chapter.
                    if (chapters.isEmpty()) {
                        ChapterDetailActivity.start(
                            this@MhActivity,
                            ChapterList(
                                chapter
                            ), 0
                        )
                        return@apply
                    }
                    // The index is taken in the full list; if the last-read chapter is third,
                    // reading opens at index 2.
                    val indexOf = chapter.indexOf(chapters.first())
                    ChapterDetailActivity.start(
                        this@MhActivity,
                        ChapterList(
                            chapter
                        ), indexOf
                    )
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, titleBar)
        ImmersionBar.setTitleBar(this, binding.toolbar)

        binding.vp.run {
            pagerAdapter = SubFragmentAdapter(this@MhActivity, fragmentsLazy.value)
            // Keeping as many offscreen pages as there are fragments keeps both pages alive, so
            // the detail page's views stay around for loadDetail to fill.
            offscreenPageLimit = fragmentsLazy.value.size
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The bottom menu belongs to the detail page and is hidden while the comments
                    // are shown.
                    binding.llMenu.visibility = if (position == 0) View.VISIBLE else View.GONE
                }
            })
        }
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@MhActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = tagAdapterLazy.value
            // Guards against stacking a second spacing decoration if this setup runs again.
            if (itemDecorationCount == 0)
                addItemDecoration(ItemDecorationH(20))
        }
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding.titleBars.titleView.visibility =
                    if (abs(verticalOffset) >= coverHeightLazy.value) View.VISIBLE else View.GONE
            }
        )
    }


    /**
     * Measured on first use, which is the first offset callback; a 400 px layout gives 300, and a
     * height read before layout stays 0 for the rest of the screen's life.
     */
    @JvmField
    val coverHeightLazy =
        lazy { (binding.collBarLayout.height.toDouble() * 0.75).toInt() }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // The right title-bar action opens the share screen.
        startActivity(android.content.Intent(this, ShareActivity::class.java))
    }

    /**
     * Supplies the StatusLayout that the loading, complete and error calls made by this screen act
     * on.
     */
    override fun getStatusLayout(): StatusLayout = binding.statusLayout
}
