package com.ralsatia.qz.witdget.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing painted in a colour: horSize (px) between columns, verSize (px) between rows, a row
 * gap above the first row (showHeadDivider) and below the last (showLastDivider). With
 * isExistHead the adapter's first item is a header that gets no spacing. A linear list is a
 * grid of one column.
 */
class GridItemDecoration private constructor(private val b: Builder) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = b.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        var count = state.itemCount
        if (b.existHead) {
            if (position == 0) return
            position--
            count--
        }
        if (position < 0) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spans
        val row = position / spans
        val lastRow = (count - 1) / spans
        outRect.left = column * b.horSize / spans
        outRect.right = b.horSize - (column + 1) * b.horSize / spans
        outRect.top = if (row == 0 && b.showHead) b.verSize else 0
        outRect.bottom = if (row < lastRow || b.showLast) b.verSize else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.alpha == 0) return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // The decorated bounds less the child itself is the spacing around it.
            val l = child.left.toFloat()
            val t = child.top.toFloat()
            val r = child.right.toFloat()
            val btm = child.bottom.toFloat()
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), t, paint)
            c.drawRect(bounds.left.toFloat(), btm, bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), t, l, btm, paint)
            c.drawRect(r, t, bounds.right.toFloat(), btm, paint)
        }
    }

    class Builder(private val context: Context?) {
        internal var color = 0
        internal var horSize = 0
        internal var verSize = 0
        internal var showHead = false
        internal var showLast = false
        internal var existHead = false

        fun color(@ColorRes color: Int) = apply { this.color = ContextCompat.getColor(context!!, color) }
        fun horSize(size: Int) = apply { horSize = size }
        fun verSize(size: Int) = apply { verSize = size }
        fun showHeadDivider(show: Boolean) = apply { showHead = show }
        fun showLastDivider(show: Boolean) = apply { showLast = show }
        fun isExistHead(exist: Boolean) = apply { existHead = exist }
        fun build() = GridItemDecoration(this)
    }
}
