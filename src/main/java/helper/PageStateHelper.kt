package helper

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches an activity's window for the soft keyboard: the callback hears onShown when the visible
 * part of the window shrinks by more than a quarter (the keyboard opened) and onHidden when it
 * grows back.
 */
class PageStateHelper(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    interface Callback {
        fun onShown()
        fun onHidden()
    }

    var onRetryListener: Callback? = null
    private val content: View = activity.findViewById<View>(android.R.id.content)!!
    private var shown = false

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val height = content.rootView.height
        val keyboardShown = height - visible.bottom > height / 4
        if (keyboardShown == shown) return
        shown = keyboardShown
        if (shown) onRetryListener?.onShown() else onRetryListener?.onHidden()
    }
}
