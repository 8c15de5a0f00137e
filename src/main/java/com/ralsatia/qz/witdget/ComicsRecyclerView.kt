/*
 * Every touch that reaches the list passes through a GestureDetector before RecyclerView handles
 * it, so a single tap calls the registered callback while scrolling and clicks on pages still work
 * as usual.
 */
package com.ralsatia.qz.witdget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** The comics reader's page list: a tap (not a scroll) on the pages reaches the ITouchCallBack. */
class ComicsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface ITouchCallBack {
        fun click()
    }

    private var touchCallBack: ITouchCallBack? = null
    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // This fires only for a press and release without a scroll, so a drag or fling never calls
        // click. dispatchTouchEvent ignores the returned value.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            touchCallBack?.click()
            return false
        }
    })

    /**
     * Passing null stops taps from reaching any callback.
     */
    fun setITouchCallBack(callBack: ITouchCallBack?) {
        touchCallBack = callBack
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        tapDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
