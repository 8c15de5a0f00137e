/*
 * Shows video blocks from the "movie/block" endpoint, one page per request. It follows the comic
 * block list but uses BlockBean2 rows, BlockItemView, the item_block_video layout and EventRouter
 * for banner taps. request merges the first key of the filter argument with the current page into
 * params, then returns the launched request's Job. Rows with ads get a banner that autoplays with
 * the fragment's view. Tapping a row's more button opens BlockFilterActivity with that block's id
 * and name.
 */
package app.filter

import android.view.View
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.BlockBean2
import com.ralsatia.qz.ui.core.BlockFilterActivity
import com.ralsatia.qz.ui.core.BlockItemView
import com.ralsatia.qz.witdget.list.BaseListFragment
import com.ralsatia.a51mh.y02l3.R
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import app.callback.EventRouter
import app.common.VipResources
import app.ui.BannerImageAdapter
import api.ApiClient
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Job

/**
 * 视频区块
 */
class MovieBlockFragment2 : BaseListFragment<Any>() {

    companion object {
        const val START_PAGE = 0
    }

    private val typeArg: String? by lazy {
        requireArguments().getString("type")
    }
    /**
     * Unlike the comic list, values here are typed as String. This map lives as long as the
     * fragment, so keys from earlier requests stay in it.
     */
    val params: HashMap<String, String> by lazy { HashMap() }
    private val filterArg: String? by lazy {
        requireArguments().getString("filter")
    }

    override fun getLoadingType(): Boolean {
        return false
    }

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        // Items must be BlockBean2, otherwise this cast throws.
        val bean = item as BlockBean2
        val trendingUpIcon = holder.getView<IconView>(R.id.tvTitle)
        trendingUpIcon.text = bean.name
        trendingUpIcon.setIcon(VipResources.getBlockIcon(bean.ico))
        val blockView = holder.getView<BlockItemView>(R.id.block_view)
        blockView.setBlock(bean)

        // The banner is built only for blocks that carry ads. The lifecycle observer ties its
        // autoplay to this fragment's view.
        // A row without ads hides the banner (a recycled row may have shown another block's).
        holder.setGone(R.id.banner, bean.ad == null)
        if (bean.ad != null) {
            //初始化Banner
            // The observer is added once per banner view and view lifecycle.
            val bannerView = holder.getView<Banner<*, *>>(R.id.banner)
            // Passes null when the banner is already tagged with the current view lifecycle owner,
            // so repeated binds of a recycled row do not stack observers. A new fragment view has
            // a new owner and gets one observer.
            val observerOwner = if (bannerView.getTag(R.id.banner) !== viewLifecycleOwner) viewLifecycleOwner else null
            bannerView.setTag(R.id.banner, viewLifecycleOwner)
            val mBanner = bannerView.addBannerLifecycleObserver(observerOwner)
            mBanner.setAdapter(
                BannerImageAdapter(
                    requireContext(),
                    bean.ad.map { item ->
                        item.content
                    },
                    0.0f,
                    0.0
                )
            )
            //轮播图点击事件
            mBanner.setOnBannerListener(
                EventRouter(this, bean, 5)
            )
            //设置指示器
            mBanner.setIndicator(RectangleIndicator(activity))
            mBanner.start()
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, pos: Int
    ) {
        super.onItemChildClick(adapter, view, pos)
        // The row is found by adapter position, and that bean's id and name are passed to the
        // filter screen.
        val bean = adapter.getItem(pos) as BlockBean2
        BlockFilterActivity.start(
            requireContext(),
            bean.id,
            bean.name
        )
    }

    override fun registerItemChildEvent() {
        super.registerItemChildEvent()
        registerItemChildClick(R.id.btnMore)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_block_video
    }

    override fun request(): Job {
        // An empty filter adds nothing. For a filter such as {"area":3}, only the first key is
        // read and params["area"] becomes "3".
        if (filterArg != "") {
            val json = JSON.parseObject(filterArg, HashMap::class.java) as HashMap<String, Any>
            val key = json.keys.first()
            params[key] = json[key].toString()
        }
        // "page" is replaced on every call with the base class's currentPage.
        params["page"] = currentPage.toString()
        return ApiClient.launchRequest(
            "movie/block",
            BlockBean2::class.java,
            params,
            { list -> didRequestComplete(list) },
            { didRequestError() }
        )
    }

}
