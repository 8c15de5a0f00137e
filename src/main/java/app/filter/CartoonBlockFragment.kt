/*
 * Loads comic blocks page by page from the "cartoon/block" endpoint and shows each block as a row
 * with a titled icon, a block view and, when the block has ads, an autoplaying banner. request
 * builds the query from the filter argument and the current page, then hands the result list or
 * the failure back to the list base class. Tapping a row's more button opens
 * BlockFilterComicsActivity for that block.
 */
package app.filter

import android.view.View
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.BlockBean1
import com.ralsatia.qz.ui.core.BlockFilterComicsActivity
import com.ralsatia.qz.ui.core.BlockItemView1
import com.ralsatia.qz.witdget.list.BaseListFragment
import com.ralsatia.a51mh.y02l3.R
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import app.callback.CallbackDispatcher3
import app.common.VipResources
import app.ui.BannerImageAdapter
import api.ApiClient
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Job

/**
 * 漫画区块
 * filter 为 JSON，取其第一个键值作为请求参数
 */
class CartoonBlockFragment : BaseListFragment<Any>() {

    companion object {
        const val START_PAGE = 0
    }

    /**
     * Kept across requests, so the filter key and "page" are overwritten on each call instead of
     * being rebuilt.
     */
    val params: HashMap<String, Any> by lazy { HashMap() }

    // 过滤
    private val filterArg: String? by lazy {
        requireArguments().getString("filter")
    }

    override fun getLoadingType(): Boolean {
        return false
    }

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        val bean = item as BlockBean1
        val trendingUpIcon = holder.getView<IconView>(R.id.tvTitle)
        trendingUpIcon.text = bean.name
        trendingUpIcon.setIcon(VipResources.getBlockIcon(bean.ico))
        val blockView = holder.getView<BlockItemView1>(R.id.block_view)
        blockView.setBlock(bean)

        // The banner is set up only for blocks that carry ads. The lifecycle observer ties its
        // autoplay to this fragment's view.
        // A row without ads hides the banner (a recycled row may have shown another block's).
        holder.setGone(R.id.banner, bean.ad == null)
        if (bean.ad != null) {
            //初始化Banner
            // The observer is added once per banner view and view lifecycle.
            val bannerView = holder.getView<Banner<*, *>>(R.id.banner)
            // The tag records the view lifecycle the banner was last bound under. A rebind in the
            // same view passes null instead of the owner. A recreated fragment view brings a new
            // owner that no longer matches the tag, so it gets its own observer.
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
                CallbackDispatcher3(this, bean, 5)
            )
            //设置指示器
            mBanner.setIndicator(RectangleIndicator(activity))
            mBanner.start()
        }
    }

    override fun registerItemChildEvent() {
        super.registerItemChildEvent()
        registerItemChildClick(R.id.btnMore)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, pos: Int
    ) {
        super.onItemChildClick(adapter, view, pos)
        // Any registered child click looks up the row's BlockBean1 by position, not only btnMore.
        val bean = adapter.getItem(pos) as BlockBean1
        BlockFilterComicsActivity.start(
            requireContext(),
            bean.id,
            bean.name
        )
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_block
    }

    override fun request(): Job {
        // An empty filter string adds no filter key. Otherwise only the first key of the parsed
        // object is used, and its value is sent as a string: a filter of {"tag":12} gives
        // params["tag"] = "12".
        if (filterArg != "") {
            val json = JSON.parseObject(filterArg, HashMap::class.java) as HashMap<String, Any>
            val key = json.keys.first()
            params[key] = json[key].toString()
        }
        // The page sent is the base class's currentPage at the moment of the call.
        params["page"] = currentPage.toString()
        return ApiClient.launchRequest(
            "cartoon/block",
            BlockBean1::class.java,
            params,
            { list -> didRequestComplete(list) },
            { didRequestError() }
        )
    }
}
