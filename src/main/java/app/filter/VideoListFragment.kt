/*
 * Shows videos in a two-column staggered grid without spacing. Query parameters come from a JSON
 * object string under "filter" in the arguments, which createParams parses into a map.
 * restoreParams replaces those parameters with a new JSON filter and calls reset. Each cell's
 * height is 117 for "long" canvases and a dp-derived height otherwise, and the cover is decoded at
 * that size.
 */
package app.filter

import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.movie.base.VideoSearchFragment
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.layout.RatioLayout
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import java.lang.ref.SoftReference
import app.image.ImageUrlResolver
import app.common.VipResources
import app.util.DensityUtil
import app.image.ImageLoader

class VideoListFragment : VideoSearchFragment() {

    companion object Factory {

        fun newInstance(filter: String): VideoListFragment {
            return VideoListFragment().apply {
                arguments = bundleOf("filter" to filter)
            }
        }
    }

    /**
     * requireArguments throws when there are no arguments; a missing key yields an empty string.
     */
    private val filter by lazy { requireArguments().getString("filter", "") }

    override fun getItemLayoutId(): Int = R.layout.item_video_spanned

    override fun getItemDecoration(): RecyclerView.ItemDecoration =  run {
            return GridItemDecoration.Builder(context)
                .color(R.color.transparent)
                .horSize(DensityUtil.dp2px(context, 0.0))
                .verSize(DensityUtil.dp2px(context, 0.0))
                .showHeadDivider(false)
                .showLastDivider(false)
                .isExistHead(false)
                .build()
        }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return run {
            // GAP_HANDLING_NONE stops the manager from moving items between columns to fill gaps.
            return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        }
    }

    override fun createParams(): HashMap<String, Any> {
        // The parsed map is cast without element checks, so values keep whatever types the JSON
        // gives them.
        return JSON.parseObject(filter, HashMap::class.java) as HashMap<String, Any>
    }

    override fun bindItem(holder: BaseViewHolder, item: VideoBean1) {
        // For a non-"long" canvas, if dpToPx gives 3, the height is 3 + 269.0 = 272.0.
        val canvasHeight: Number = if (item.canvas == "long") {
            117
        } else {
            DensityUtil.dpToPx(context, 1.17F) + 269.0//横竖屏等比例高度设置
        }
        holder.getView<RatioLayout>(R.id.ratio)
            .setSizeRatio(getSizeRatio().first().toFloat(), canvasHeight.toFloat())
        holder.setBackgroundResource(R.id.ivType, VipResources.getFlagIcon(item.ico))
        var target = ImageLoader.with(requireContext()).load(item.img).centerCrop()
            .signature(ImageUrlResolver.resolve(requireContext(), item.img))
            .override(
                getSizeRatio().first().toFloat().toInt(),
                canvasHeight.toInt()
            )
            .into(holder.getView<ImageView>(R.id.ivCover))
        SoftReference(target)

        holder.setText(R.id.tvName, item.name.trim())
        holder.getView<IconView>(R.id.tvClick).setText(item.click)

        // The point icon shows only when pay_type is "money".
        holder.setVisible(R.id.ivPoint, item.pay_type == "money")

        // When duration is null, tvDuration is not set in this bind.
        item.duration?.let { holder.setText(R.id.tvDuration, it) }
    }

    /**
     * All existing entries are cleared before the new ones are copied, so keys absent from the new
     * filter do not carry over. reset() then runs with the new set.
     */
    fun restoreParams(params: String) {
        var hashMap = JSON.parseObject(params, HashMap::class.java) as HashMap<String, Any>
        this.params.clear()
        hashMap.forEach {
            this.params[it.key] = it.value
        }
        reset()
    }
}
