package com.ralsatia.qz.witdget.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Horizontal list spacing: space (px) between items, edge (px) before the first and after the last. */
class ItemDecorationH @JvmOverloads constructor(private val space: Int, private val edge: Int = 0) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = state.itemCount - 1
        outRect.left = if (position == 0) edge else 0
        outRect.right = if (position == last) edge else space
    }
}
