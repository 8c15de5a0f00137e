/*
 * Counts down in its own text by posting itself as a Runnable once a second. start() saves the
 * text, disables the view and runs the first tick. stop() restores the saved text and re-enables
 * the view.
 */
package com.ralsatia.library_base.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "send code" button: start() disables it and counts down 60 seconds in its text, then gives
 * the text back and enables it again.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {
    private var idleText: CharSequence? = null
    private var secondsLeft = 0

    fun start() {
        if (idleText == null) idleText = text
        secondsLeft = TOTAL_SECONDS
        isEnabled = false
        // Drops a pending tick, so a restart during a count never runs two chains.
        removeCallbacks(this)
        run()
    }

    override fun run() {
        if (secondsLeft == 0) {
            stop()
            return
        }
        text = "$secondsLeft s"
        // Shows 60 down to 1; the tick one minute after start finds 0 and stops.
        secondsLeft--
        postDelayed(this, 1000)
    }

    private fun stop() {
        removeCallbacks(this)
        idleText?.let { text = it }
        idleText = null
        isEnabled = true
    }

    /**
     * Ends the count on detach, so no tick stays posted for a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TOTAL_SECONDS = 60
    }
}
