package com.ralsatia.qz.ui.search

import android.view.View
import kotlin.jvm.internal.Ref

// Ignores clicks that come less than a second after the previous one.
class SearchClickListener(private val clickThrottle: Ref.LongRef, private val activity: SearchMhActivity) : View.OnClickListener {
   override fun onClick(view: View) {
        // Same one-second window as the back button, tracked separately.
        val elapsed = System.currentTimeMillis() - clickThrottle.element
        clickThrottle.element = System.currentTimeMillis()
        if (elapsed >= 1000) {
            // Reads the current text at click time. Empty text is still searched and stored.
            activity.binding.etContent.text?.toString()?.let { it1 -> activity.search(it1) }
        }
    }
}
