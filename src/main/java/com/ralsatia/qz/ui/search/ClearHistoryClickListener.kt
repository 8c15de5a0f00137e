/*
 * Handles the clear-history button on the search screen. When a click passes the throttle, it
 * deletes the stored keyword history for the screen's content type and hides the history list, its
 * title and the delete icon.
 */
package com.ralsatia.qz.ui.search

import android.view.View
import kotlin.jvm.internal.Ref
import app.common.HistoryStore

// Ignores clicks that come less than a second after the previous one.
class ClearHistoryClickListener(private val clickThrottle: Ref.LongRef, private val activity: SearchMhActivity) : View.OnClickListener {
   override fun onClick(view: View) {
        val elapsed = System.currentTimeMillis() - clickThrottle.element
        // The timestamp is updated even for rejected clicks, so steady rapid tapping keeps every
        // tap rejected.
        clickThrottle.element = System.currentTimeMillis()
        if (elapsed >= 1000) {
            val isCartoon = activity.type == "cartoon"
            // Only "cartoon" selects the comic history key; "video", null or any other type clears
            // the movie history.
            val key = if (isCartoon) HistoryStore.HISTORY_KEY else HistoryStore.MOVIE_HISTORY_KEY
            HistoryStore.store.removeValueForKey(key)
            activity.historyAdapter.setList(null)
            activity.binding.rvHistory.visibility = View.GONE
            activity.binding.tvHistoryTitle.visibility = View.GONE
            activity.binding.iconDel.visibility = View.GONE
        }
    }
}
