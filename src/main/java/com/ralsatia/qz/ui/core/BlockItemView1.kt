/*
 * Renders one content block as a list of items whose arrangement depends on the block's style
 * string. setBlock is the only entry point. It stores the block and, unless the item list is null
 * or empty, installs a layout manager. It then replaces any existing item decorations with one
 * that suits that layout and sets a new BlockAdapter over the items. Because old decorations are
 * removed before a new one is added, the same view can receive different blocks repeatedly without
 * its spacing stacking up.
 */
package com.ralsatia.qz.ui.core

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.BlockBean1
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationH
import app.ui.BlockAdapter
import util.DensityUtil

class BlockItemView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // 主体
    var blockBean: BlockBean1? = null

    init {
        // Turns off the overscroll effect at both ends of the list.
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * Holds the decoration most recently removed by setBlock; it only serves as a scratch
     * reference inside the removal loops.
     */
    var itemDecoration: ItemDecoration? = null

    fun setBlock(blockBean: BlockBean1) {
        this.blockBean = blockBean

        // Returns after storing the block, so an empty or null item list leaves the layout manager
        // and adapter the view already had.
        if (blockBean.items.isNullOrEmpty()) {
            return
        }



        if (blockBean.style == "1") {
            //横滑
            val items = blockBean.items
            // Style "1" gives a single horizontal row, and vertical scrolling is turned off for
            // this layout manager.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }.apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            // 移除已有的分割线
            while (itemDecorationCount > 0) {
                // Removes the decoration at index 0 until none remain; the break exits the loop if
                // that slot comes back null.
                getItemDecorationAt(0)?.apply {
                    itemDecoration = this

                } ?: break

                removeItemDecoration(itemDecoration!!)
            }

            // Adds ItemDecorationH(16) only when the list has no decoration, so calling setBlock
            // again does not add a second one.
            if (itemDecorationCount == 0) {
                addItemDecoration(ItemDecorationH(16))
            }

            // The third argument is 139dp converted to pixels for the current screen density.
            adapter =
                BlockAdapter(items, null, DensityUtil.dpToPx(context, 139.0), 2)

            return
        }

        if (blockBean.style == "2") {
            //竖滑
            val items = blockBean.items
            // Style "2" gives a two-column grid with transparent gaps of 20dp and 6dp from
            // GridItemDecoration.
            layoutManager = GridLayoutManager(context, 2)
            while (itemDecorationCount > 0) {
                getItemDecorationAt(0)?.apply {
                    itemDecoration = this

                } ?: break

                removeItemDecoration(itemDecoration!!)
            }
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridItemDecoration.Builder(context).color(R.color.transparent)
                        .horSize(DensityUtil.dpToPx(context, 20.0))
                        .verSize(DensityUtil.dpToPx(context, 6.0))
                        .showHeadDivider(true).showLastDivider(true).isExistHead(false).build()
                )
            }

            adapter =
                BlockAdapter(
                    items,
                    arrayOf(176f, 233f),
                    0,
                    4
                )

            return
        }


        //竖滑
        val items = blockBean.items
        // Any other style, including null, falls through to a three-column grid with the same
        // decoration and the smaller size pair 114/152.
        layoutManager = GridLayoutManager(context, 3)
        while (itemDecorationCount > 0) {
            getItemDecorationAt(0)?.apply {
                itemDecoration = this

            } ?: break

            removeItemDecoration(itemDecoration!!)
        }

        if (itemDecorationCount == 0) {
            addItemDecoration(
                GridItemDecoration.Builder(context).color(R.color.transparent)
                    .horSize(DensityUtil.dpToPx(context, 20.0))
                    .verSize(DensityUtil.dpToPx(context, 6.0))
                    .showHeadDivider(true).showLastDivider(true).isExistHead(false).build()
            )
        }

        adapter =
            BlockAdapter(
                items,
                arrayOf(114f, 152f),
                0,
                4
            )

    }
}
