/*
 * Shows the user's video history as a two-column grid, paged from "user/history" with type
 * "movie". request writes currentPage into a reused parameter map and reports back through
 * didRequestComplete or didRequestError. The fragment supplies 8.0 padding on every side and a
 * transparent grid decoration, and each cell shows duration, name, click count and a rounded
 * cover. In edit mode a tap toggles isSelect and posts payload 101 for a partial rebind; otherwise
 * it opens VideoDetailActivity with the item id.
 */
package app.history

import android.view.View
import app.image.ImageLoader
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.diff.VideoDiffCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import com.ralsatia.qz.witdget.list.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Job
import util.DensityUtil

class VideoHistoryFragment : BaseListFragment<VideoBean1>() {
    /**
     * Built once; only the "page" entry changes between requests, so "type" stays "movie" for
     * every page.
     */
    private val requestParams by lazy {
        hashMapOf<String, Any>("type" to "movie")
    }

    /**
     * While true, item taps toggle selection rather than opening the detail screen.
     */
    var editMode = false

    companion object {
    }

    /**
     * The four padding overrides all return 8.0, so the list gets equal padding on each side.
     */
    override val topPadding: Double
        get() = 8.0

    override val leftPadding: Double
        get() = 8.0

    override val rightPadding: Double
        get() = 8.0

    override val bottomPadding: Double
        get() = 8.0

    override fun autoRefresh(): Boolean = true

    override fun initView() {
        super.initView()
        adapter.setDiffCallback(VideoDiffCallback(1))
    }

    /**
     * Transparent spacers give 15 dp horizontal and 6 dp vertical gaps, with dividers before the
     * first row and after the last, and no header assumed.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration = GridItemDecoration.Builder(context)
        .color(R.color.transparent)
        .horSize(DensityUtil.dp2px(context, 15.0))
        .verSize(DensityUtil.dp2px(context, 6.0))
        .showHeadDivider(true)
        .showLastDivider(true)
        .isExistHead(false)
        .build()

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)

    override fun getItemLayoutId(): Int = R.layout.item_videos_edit_history_new

    override fun request(): Job {
        // Set before the launch because the map itself is handed to the request.
        requestParams["page"] = currentPage
        return ApiClient.launchRequest(
            url = "user/history",
            dataBean = VideoBean1::class.java,
            params = requestParams,
            onSuccess = { didRequestComplete(it) },
            onFailure = { didRequestError() },
        )
    }

    override fun bindItem(holder: BaseViewHolder, item: VideoBean1) {
        holder.getView<ConstraintLayout>(R.id.clickRemoveVideo).isSelected = item.isSelect
        holder.setText(R.id.tvTime, item.duration)
        holder.setText(R.id.tvName, item.name)
        holder.getView<IconView>(com.youth.banner.R.id.icon).setText(item.click)
        ImageLoader.with(requireContext()).load(item.img).centerCrop().roundedCorners(10).into(holder.getView<ImageView>(R.id.ivCover))
    }

    override fun bindItemPayLoads(holder: BaseViewHolder, item: VideoBean1, payloads: MutableList<Any>) {
        super.bindItemPayLoads(holder, item, payloads)
        (payloads as List<Int>).forEach {
            when (it) {
                101 -> {
                    holder.itemView.isSelected = item.isSelect
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as VideoBean1
        if (editMode) {
            bean.isSelect = !bean.isSelect
            // Posting 101 lets only the selected state be refreshed instead of a full bindItem.
            adapter.notifyItemChanged(position, 101)
        } else {
            super.onItemClick(adapter, view, position)
            VideoDetailActivity.start(requireContext(), bean.id)
        }
    }
}
