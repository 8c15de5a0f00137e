package com.ralsatia.qz.ui.search

import android.view.View
import kotlin.jvm.internal.Ref

// Ignores clicks that come less than a second after the previous one.
class BackClickListener(private val clickThrottle: Ref.LongRef, private val activity: SearchMhActivity) : View.OnClickListener {
   override fun onClick(view: View) {
        // With a zero timestamp the first click gives elapsed equal to the current time, so it
        // passes.
        val elapsed = System.currentTimeMillis() - clickThrottle.element
        // The timestamp is updated even for rejected clicks, so steady rapid tapping keeps being
        // ignored.
        clickThrottle.element = System.currentTimeMillis()
        if (elapsed >= 1000) {
            activity.finish()
        }
    }
}
