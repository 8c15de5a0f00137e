package com.ralsatia.qz.ui.game

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.abs

/**
 * The image strip takes the row's touches; a tap on it (not a swipe) is handed on as a click on
 * the row, so it opens the item like the rest of the row does.
 */
class ImageTouchListener(private val holder: BaseViewHolder) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                if (abs(event.x - downX) < slop && abs(event.y - downY) < slop) holder.itemView.performClick()
            }
        }
        return false
    }
}
