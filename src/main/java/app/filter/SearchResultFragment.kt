/*
 * Shows paged movie search results for filter criteria passed in as a JSON string argument, with
 * each request's page number written into those criteria before sending. Each row shows a rounded
 * cover and a name, and tapping a row opens either a link or the video detail screen.
 */
package app.filter

import android.widget.ImageView
import common.LinkRouter
import api.ApiClient
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationV
import com.ralsatia.qz.witdget.list.BaseListFragment
import image.ImageLoader

class SearchResultFragment : BaseListFragment<Any?>() {

    /**
     * Parsed only on first access, so every page request reuses and changes this same map.
     */
    private val filter by lazy {
        JSON.parseObject(arguments?.getString("filter"), HashMap::class.java) as HashMap<String, Any>
    }

    override fun request() = ApiClient.launchRequest(
        "movie/search",
        VideoBean1::class.java,
        filter.also { it["page"] = currentPage },
        { didRequestComplete(it) },
        { didRequestError() }
    )


    override fun bindItem(holder: BaseViewHolder, item: Any?) {
        item as VideoBean1
        val v = holder.getView<ImageView>(R.id.ivCover)
        ImageLoader.with(requireContext()).load(item.img).applyDefaultOptions().roundedCorners(5).into(v)
        // The bottom area of the shared topic layout is always hidden here.
        holder.setGone(R.id.llBottom, true)
        holder.setText(R.id.tvName, item.name)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = adapter.getItem(position) as VideoBean1
        // Rows typed "ad" send their description to the link router instead of the detail screen.
        if (item.type == "ad") {
            LinkRouter.open(requireContext(), item.description)
        } else {
            VideoDetailActivity.start(requireContext(), item.id)
        }
    }

    override fun getItemDecoration() = ItemDecorationV(25)

    override val topPadding = 15.0

    override val leftPadding = 15.0

    override val rightPadding = 15.0

    override fun getItemLayoutId() = R.layout.item_topic

    companion object {
    }
}
