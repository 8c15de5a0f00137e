/*
 * Shows video search results in a two-column grid. request() adds the current page to the shared
 * params map, sends it to the "movie/search" endpoint, and passes the typed list to
 * didRequestComplete, or calls didRequestError on failure. bindItem fills a small video card from
 * each VideoBean1. onItemClick routes entries whose type is exactly "ad" to LinkRouter and opens
 * the video detail screen for the rest. Subclasses change the query through createParams, and can
 * also replace the card layout, binding, spacing and grid.
 */
package app.movie.base

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import common.LinkRouter
import app.common.VipResources
import app.image.ImageLoader
import kotlinx.coroutines.Job
import app.image.ImageUrlResolver
import app.util.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.layout.RatioLayout
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import com.ralsatia.qz.witdget.list.BaseListFragment
import java.lang.ref.SoftReference

open class VideoSearchFragment : BaseListFragment<VideoBean1>() {

    /**
     * Created once from createParams on first access and reused for every page; only "page"
     * changes between requests.
     */
    val params:HashMap<String,Any> by lazy { createParams() }

    open fun createParams(): HashMap<String, Any> {
        return hashMapOf()
    }

    /**
     * Landscape ratio pair: 176 and 117 are passed as the first and last arguments to
     * setSizeRatio.
     */
    fun getSizeRatio(): Array<Float> {
        return arrayOf(176f, 117f)
    }

    final override fun initView() {
        getSizeRatio()
        super.initView()
    }

    /**
     * The list is typed VideoBean1, so no cast is needed, unlike the comic list.
     */
    override fun bindItem(holder: BaseViewHolder, item: VideoBean1) {
        val itemImgData = item
        holder.getView<RatioLayout>(R.id.ratio).setSizeRatio(getSizeRatio().first(), getSizeRatio().last())
        // 更新 Flag 图标
        holder.setBackgroundResource(R.id.ivType, VipResources.getFlagIcon(itemImgData.ico))

        SoftReference(
            ImageLoader.with(requireContext())
                .load(itemImgData.img)
                .signature(ImageUrlResolver.resolve(requireContext(), itemImgData.img))
                .roundedCorners(5)
                .into(holder.getView(R.id.ivCover))
        )

        holder.setText(R.id.tvName, itemImgData.name)

        // Only the click text is set here; the icon state of tvClick is left as the layout defines
        // it.
        holder.getView<IconView>(R.id.tvClick).apply {
            setText(itemImgData.click)
        }

        // The paid marker is visible only when pay_type equals "money".
        holder.setVisible(R.id.ivPoint, itemImgData.pay_type == "money")
        // 设置视频时长
        itemImgData.duration?.let {
            // When duration is null, tvDuration is not touched at all.
            holder.setText(R.id.tvDuration, itemImgData.duration)
        }


    }

    /**
     * Transparent spacing of 15dp between columns and 6dp between rows, with dividers before the
     * first row and after the last.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return GridItemDecoration.Builder(context)
            .color(R.color.transparent)
            .horSize(DensityUtil.dpToPx(context, 15.0))
            .verSize(DensityUtil.dpToPx(context, 6.0))
            .showHeadDivider(true)
            .showLastDivider(true)
            .isExistHead(false)
            .build()
    }


    final override val leftPadding: Double
        get() = 8.0
    final override val rightPadding: Double
        get() = 8.0
    final override val topPadding: Double
        get() = 8.0
    final override val bottomPadding: Double
        get() = 8.0

    override fun getItemLayoutId(): Int {
        return R.layout.item_video_small
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two cards per row.
        return GridLayoutManager(requireContext(),2)
    }
    final override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val data = adapter.getItem(position) as VideoBean1
        // 广告：交给广告处理，参数为 description
        if (data.type == "ad") {
            LinkRouter.open(requireContext(), data.description)
            return
        }
        // The ad check is an exact match: only the type "ad" goes to LinkRouter, and other values,
        // even ones starting with "ad", open the video detail screen by id.
        VideoDetailActivity.start(requireContext(), data.id)
    }

    override fun request(): Job {
        // Example: with currentPage 2, the request sends the subclass's keys plus page=2.
        params["page"]=currentPage
        return ApiClient.launchRequest<VideoBean1>(
            "movie/search",
            VideoBean1::class.java,
            params,
            success = { data ->
                didRequestComplete(data)
            },
            error = {
                didRequestError()
            }
        )
    }
}
