/*
 * Shows comic search results in a three-column grid. request() adds the current page to the shared
 * params map, sends it to the "cartoon/search" endpoint, and passes the decoded list to
 * didRequestComplete, or calls didRequestError on failure. bindItem casts each item to ComicsBean
 * and fills a small comic card. onItemClick sends ad entries to LinkRouter and all other entries
 * to the comic screen by id. Subclasses change the query only through createParams.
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
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.ui.mh.MhActivity
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import com.ralsatia.qz.witdget.list.BaseListFragment
import java.lang.ref.SoftReference

open class ComicsSearchFragment : BaseListFragment<Any>() {

    /**
     * Built once, on first access, from createParams. The same map is reused for every page, so
     * keys added by a subclass stay in place and only "page" is rewritten on each request.
     */
    val params:HashMap<String,Any> by lazy { createParams() }

    open fun createParams(): HashMap<String, Any> {
        return hashMapOf()
    }

    /**
     * Cover ratio pair used by bindItem: the first value (139) and the last value (185) are passed
     * to RatioLayout.setSizeRatio in that order.
     */
    fun getSizeRatio(): Array<Float>{
        return arrayOf(139f,185f)
    }

    final override fun initView() {
        getSizeRatio()
        super.initView()
    }

    final override fun bindItem(holder: BaseViewHolder, item: Any) {
        // The list is typed Any, so each item is cast here; an item that is not a ComicsBean
        // throws ClassCastException.
        val itemImgdata = item as ComicsBean
        holder.getView<RatioLayout>(R.id.ratio).setSizeRatio(getSizeRatio().first(),getSizeRatio().last())
        // 更新 Flag 图标
        holder.setBackgroundResource(R.id.ivType, VipResources.getFlagIcon(itemImgdata.ico))
        SoftReference(
            ImageLoader.with(requireContext())
                .load(itemImgdata.img)
                .signature(ImageUrlResolver.resolve(requireContext(), itemImgdata.img))
                .roundedCorners(2)
                .into(holder.getView(R.id.ivCover))
        )
        holder.setText(R.id.tvName,itemImgdata.name)
        holder.setText(R.id.tvCate,itemImgdata.category)
        // The paid marker shows only when pay_type is exactly "money"; any other value, including
        // an empty one, hides it.
        holder.setVisible(R.id.ivPoint,itemImgdata.pay_type=="money")
        with(holder.getView<IconView> (R.id.tvClick)){
            // The icon is hidden first, and a drawable is set only when sub_tips_ico is non-empty;
            // the tip text is always set.
            setIconVisi(false)
            setText(itemImgdata.sub_tips)
            if(itemImgdata.sub_tips_ico.isNotEmpty()){
                setIcon(R.drawable.ic_viewcount_icon)
            }
        }
    }


    /**
     * Transparent grid spacing of 20dp between columns and 6dp between rows, with dividers before
     * the first row and after the last.
     */
    final override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return GridItemDecoration.Builder(context)
            .color(R.color.transparent)
            .horSize(DensityUtil.dpToPx(context, 20.0))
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

    final override fun getItemLayoutId(): Int {
        return R.layout.item_comics_small
    }

    final override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    {
        super.onItemClick(adapter, view, position)
        val data = adapter.getItem(position) as ComicsBean

        // 广告：交给广告处理，参数为 description
        if (data.type.startsWith("ad")) {
            LinkRouter.open(requireContext(), data.description)
            return
        }
        // Non-ad entries open the comic screen by id. Because the ad check is a prefix match,
        // types such as "ad" and "ad_banner" both take the ad branch above.
        MhActivity.launcher.start(requireContext(), data.id)
    }

    override fun request(): Job {
        // Example: with currentPage 3, the request sends the subclass's keys plus page=3.
        params["page"]=currentPage
        // The success list is cast to List<ComicsBean> without a check, so its elements are only
        // checked when bindItem casts each one.
        return ApiClient.launchRequest<ComicsBean>(
            "cartoon/search",
            ComicsBean::class.java,
            params,
            success = { data ->
                @Suppress("UNCHECKED_CAST")
                didRequestComplete(data as List<ComicsBean>)
            },
            error = {
                didRequestError()
            }
        )
    }

    final override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Three cards per row.
        return GridLayoutManager(requireContext(),3)
    }

}
