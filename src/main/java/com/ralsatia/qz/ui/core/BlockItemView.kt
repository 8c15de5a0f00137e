/*
 * Turns one block's item list into a scrolling row or grid chosen by the block's style string.
 * setBlock sets a layout manager, wraps the items in a VideoAdapter with a rule pair, removes
 * every existing item decoration, then adds spacing suited to that layout. Styles "1" and "4" are
 * horizontal rows, while "2", "3" and "5" are grids. Any other style turns the first item into a
 * large header card above a two-column grid of the remaining items. blockBean keeps the last block
 * passed in, and itemDecoration keeps the last decoration removed.
 */
package com.ralsatia.qz.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.VipResources
import image.ImageLoader
import app.movie.base.VideoClickListener
import app.image.ImageUrlResolver
import app.ui.VideoAdapter
import util.DensityUtil
import outline.RoundCornerOutline
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.layout.RatioLayout
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.BlockBean2
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationH
import java.lang.ref.SoftReference
import kotlin.jvm.internal.Ref

/***
 * 区块 栏目 视图
 */
class BlockItemView : RecyclerView {
    var blockBean: BlockBean2? = null
    var itemDecoration: ItemDecoration? = null

    constructor(context: Context) : this(context,null,0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        // Disables overscroll effects at both ends of the list.
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setBlock(block: BlockBean2) {
        this.blockBean = block
        val list = block.items
        // A null or empty item list returns early and leaves the current layout manager, adapter
        // and decorations in place, although blockBean has already been replaced.
        if(list.isNullOrEmpty()) return
        when (block.style) {
            "1" -> {
                // The horizontal row reports that it cannot scroll vertically.
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }.apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                // The maximum item width is 139 dp converted through DensityUtil, and it is passed
                // along with the extra argument 2.
                val maxWidthPx =  DensityUtil.dpToPx(context,139.0)
                adapter =  VideoAdapter(list, null, maxWidthPx, 2)
                // Decorations are removed from index 0 until none are left, so binding a new block
                // does not stack spacing on top of spacing from earlier calls.
                while (true){
                    if (itemDecorationCount <= 0) break
                    itemDecoration = getItemDecorationAt(0)?: break
                    removeItemDecoration(itemDecoration!!)
                }
                // The 16 spacing is added only when the loop has cleared every decoration.
                if (itemDecorationCount == 0){
                    addItemDecoration(ItemDecorationH(16))
                }
            }
            "2" -> {
                // Two columns, with the rule pair 176, 233 handed to VideoAdapter.
                layoutManager = GridLayoutManager(context, 2)
                val rule = arrayOf(176.0f, 233.0f)
                adapter = VideoAdapter(list,rule)
                while (true){
                    if (itemDecorationCount <= 0) break
                    itemDecoration = getItemDecorationAt(0)?: break
                    removeItemDecoration(itemDecoration!!)
                }
                if (itemDecorationCount == 0){
                    // Transparent dividers act as spacing: 15 dp horizontal and 6 dp vertical,
                    // with dividers before the first row and after the last row.
                    addItemDecoration(GridItemDecoration.Builder(context)
                        .color(R.color.transparent)
                        .horSize(DensityUtil.dpToPx(context,15.0))
                        .verSize(DensityUtil.dpToPx(context,6.0))
                        .showHeadDivider(true)
                        .showLastDivider(true)
                        .isExistHead(false).build())
                }
            }
            "3" -> {
                // Three columns with the rule pair 114, 152, using the same spacing as style "2".
                layoutManager = GridLayoutManager(context, 3)
                val rule = arrayOf(114f, 152f)
                adapter = VideoAdapter(list,rule)
                while (true){
                    if (itemDecorationCount <= 0) break
                    itemDecoration = getItemDecorationAt(0)?: break
                    removeItemDecoration(itemDecoration!!)
                }
                if (itemDecorationCount == 0){
                    addItemDecoration(GridItemDecoration.Builder(context)
                        .color(R.color.transparent)
                        .horSize(DensityUtil.dpToPx(context,15.0))
                        .verSize(DensityUtil.dpToPx(context,6.0))
                        .showHeadDivider(true)
                        .showLastDivider(true)
                        .isExistHead(false).build())
                }
            }
            "4" -> {
                // A horizontal row like style "1", but with the rule pair 224, 130 and a 224 dp
                // maximum width.
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }.apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                val rule = arrayOf(224.0f, 130.0f)
                val maxWidth = DensityUtil.dpToPx(context, 224.0)
                adapter = VideoAdapter(list,rule,maxWidth)
                while (true){
                    if (itemDecorationCount <= 0) break
                    itemDecoration = getItemDecorationAt(0)?: break
                    removeItemDecoration(itemDecoration!!)
                }
                // Here the 16 spacing is added after the loop with no count check.
                addItemDecoration(ItemDecorationH(16))
            }
            "5" -> {
                // The same two-column grid as style "2", but with the rule pair 176, 117.
                layoutManager = GridLayoutManager(context, 2)
                val rule = arrayOf(176.0f, 117.0f)
                adapter = VideoAdapter(list,rule)
                while (true){
                    if (itemDecorationCount <= 0) break
                    itemDecoration = getItemDecorationAt(0)?: break
                    removeItemDecoration(itemDecoration!!)
                }
                if (itemDecorationCount == 0){
                    addItemDecoration(GridItemDecoration.Builder(context)
                        .color(R.color.transparent)
                        .horSize(DensityUtil.dpToPx(context,15.0))
                        .verSize(DensityUtil.dpToPx(context,6.0))
                        .showHeadDivider(true)
                        .showLastDivider(true)
                        .isExistHead(false).build())
                }
            }
            else -> {
                // The grid holds items from index 1 onward. For example, 5 items give one header
                // card plus 4 grid cells in 2 rows, and a single item leaves the grid empty.
                layoutManager = GridLayoutManager(context, 2)
                val videoList = list.subList(1,list.size)
                val rule = arrayOf(176.0f, 117.0f)
                val videoAdapter = VideoAdapter(videoList,rule)
                // The adapter was just created, so this check only guards the header insertion.
                if (videoAdapter.hasHeaderLayout() == false){
                    val itemView = LayoutInflater.from(context).inflate(R.layout.item_video_small, this, false)
                    val videoBean1 = list.first()
                    val ratioLayout = itemView.findViewById<RatioLayout>(R.id.ratio)
                    // The header card keeps a 359 by 202 size ratio and is clipped to the rounded
                    // outline of RoundCornerOutline(5.0).
                    ratioLayout.setSizeRatio(359f, 202f)
                    ratioLayout.outlineProvider = RoundCornerOutline(5.0)
                    ratioLayout.clipToOutline = true
                    val ivType = itemView.findViewById<ImageView>(R.id.ivType)
                    ivType.setImageResource(VipResources.getFlagIcon(videoBean1.ico))
                    itemView.findViewById<TextView>(
                        R.id.tvDuration
                    ).text = videoBean1.duration
                    itemView.findViewById<TextView>(
                        R.id.tvName
                    ).text = videoBean1.name
                    itemView.findViewById<IconView>(R.id.tvClick).text = videoBean1.click
                    // The first item's img is loaded into ivCover with corners rounded by 5, and
                    // ImageUrlResolver.resolve's result is used as the signature.
                    SoftReference(ImageLoader.with(itemView.context)
                        .load(videoBean1.img)
                        .signature(ImageUrlResolver.resolve(itemView.context, videoBean1.img))
                        .roundedCorners(5)
                        .into(itemView.findViewById<ImageView>(R.id.ivCover)))
                    // A tap on the header goes through VideoClickListener with a new LongRef, the
                    // header view and the first item.
                    itemView.setOnClickListener(
                        VideoClickListener(Ref.LongRef(), itemView, videoBean1)
                    )
                    videoAdapter.addHeaderView(itemView)
                }
                adapter = videoAdapter
                while (true){
                    if (itemDecorationCount <= 0) break
                    itemDecoration = getItemDecorationAt(0)?: break
                    removeItemDecoration(itemDecoration!!)
                }
                if (itemDecorationCount == 0){
                    // The trailing divider is left out, and isExistHead(true) accounts for the
                    // header row above the grid.
                    addItemDecoration(GridItemDecoration.Builder(context)
                        .color(R.color.transparent)
                        .horSize(DensityUtil.dpToPx(context,15.0))
                        .verSize(DensityUtil.dpToPx(context,6.0))
                        .showHeadDivider(true)
                        .showLastDivider(false)
                        .isExistHead(true).build())
                }
            }
        }
    }
}
