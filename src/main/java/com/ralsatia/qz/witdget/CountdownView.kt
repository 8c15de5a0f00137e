/*
 * Shows a countdown of hours, minutes and seconds that is driven by a coroutine. setEndDate takes
 * the number of seconds left as a string and stores it in gap. A positive value shows the view and
 * starts the countdown, while any other value hides the view. start cancels any earlier job before
 * it launches a new one, so only one loop updates the labels. expiredBlock is called with false
 * when the count ends.
 */
package com.ralsatia.qz.witdget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralsatia.a51mh.y02l3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated lazily into this layout the first time a TextView is read, which first happens in
     * setView or stop.
     */
    private val mRoot: View by lazy { inflate(context, R.layout.coubtdown_view, this) }
    /**
     * Called with false both when the countdown hits zero and when setEndDate gets a value of zero
     * or less.
     */
    var expiredBlock: (Boolean) -> Unit = {}
    private var jobCountDown: Job? = null
    private val tvHours: TextView by lazy { mRoot.findViewById(R.id.tvHours) }
    private val tvMinute: TextView by lazy { mRoot.findViewById(R.id.tvMinute) }
    private val tvSecond: TextView by lazy { mRoot.findViewById(R.id.tvSecond) }
    private var type = 1
    /**
     * Seconds left, as last parsed by setEndDate.
     */
    private var gap: Long = 0


    private fun setView(i: Int) {
        val h = i / 3600
        val m = i % 3600 / 60
        // For 3725 this gives h=1, m=125/60=2 and s=845%60=5, because 1440 is a multiple of 60.
        val s = i % 1440 % 60
        tvHours.text = "${h}"
        tvMinute.text = "${m}"
        tvSecond.text = "${s}"
    }

    private fun start() {
        setView(gap.toInt())
        // Cancelling first stops an earlier loop from writing its own values over the new
        // countdown.
        jobCountDown?.let {
            if (it.isActive) it.cancel()
        }
        // Counts down one second at a time on the main thread
        jobCountDown = GlobalScope.launch(Dispatchers.Main) {
            // Each step waits a second before drawing the next value, so zero arrives after gap
            // seconds.
            for (i in (gap.toInt() - 1) downTo 0) {
                delay(1000)
                when (i) {
                    0 -> {
                        expiredBlock.invoke(false)
                        tvHours.text = "0"
                        tvMinute.text = "0"
                        tvSecond.text = "0"
                    }
                    else -> {
                        setView(i)
                    }
                }
            }
        }
    }


    fun setEndDate(endDateStr: String) {
        try {
            // Text that is not a number throws here and is only printed, so the view and gap stay
            // as they were.
            gap = endDateStr.toLong()
            if (gap > 0) {
                setVisibility(View.VISIBLE)
                start()
            } else if (gap <= 0) {
                jobCountDown?.cancel()
                setVisibility(View.GONE)
                expiredBlock.invoke(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Zeroes the labels without calling expiredBlock or hiding the view.
     */
    fun stop() {
        jobCountDown?.cancel()
        tvHours.text = "0"
        tvMinute.text = "0"
        tvSecond.text = "0"
    }

}
