/*
 * Covers its own children with a status panel that is inflated on first use and then reused.
 * show() makes the panel visible and brings it to the front; hide() hides it and pauses the icon
 * animation. The icon, animation and hint setters reach into the panel and create it if needed,
 * and a tap anywhere on it goes to the current retry listener.
 */
package com.ralsatia.library_base.widget.layout.status

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ralsatia.library_base.R

/**
 * Page state over its own content: shown, it covers the content with an icon or looping
 * animation and a hint (layout widget_status_layout); a tap on it then runs the retry listener.
 */
class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRetryListener {
        fun onRetry(layout: StatusLayout)
    }

    private var statusView: ViewGroup? = null
    private var retryListener: OnRetryListener? = null

    /**
     * Inflates with attachToRoot false, adds the panel itself and caches it in statusView, so
     * every later call reuses this one panel.
     */
    private fun statusView(): ViewGroup = statusView ?: (LayoutInflater.from(context)
        .inflate(R.layout.widget_status_layout, this, false) as ViewGroup).also {
        it.setBackgroundColor(Color.WHITE)
        it.visibility = View.GONE
        // The listener is read at tap time, so one set after inflation still receives the tap.
        it.setOnClickListener { retryListener?.onRetry(this) }
        addView(it)
        statusView = it
    }

    private val iconView get() = statusView().findViewById<LottieAnimationView>(R.id.iv_status_icon)!!
    private val hintView get() = statusView().findViewById<TextView>(R.id.iv_status_text)!!

    fun show() {
        statusView().apply {
            visibility = View.VISIBLE
            // Raises the panel above children that were added after it was inflated.
            bringToFront()
        }
    }

    fun hide() {
        // Does nothing when the panel was never created, so hide() never inflates it.
        statusView?.let {
            it.visibility = View.GONE
            iconView.pauseAnimation()
        }
    }

    fun isShow(): Boolean = statusView?.visibility == View.VISIBLE

    fun setIcon(@DrawableRes id: Int) = setIcon(ContextCompat.getDrawable(context, id))

    fun setIcon(drawable: Drawable?) {
        // Stops any running animation before the static drawable replaces it.
        iconView.cancelAnimation()
        iconView.setImageDrawable(drawable)
    }

    /** A Lottie animation from res/raw, looping. */
    fun setAnimResource(@RawRes id: Int) {
        iconView.apply {
            setAnimation(id)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    fun setHint(text: CharSequence?) {
        hintView.text = text
        // A null or empty hint hides the text view.
        hintView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setOnRetryListener(listener: OnRetryListener?) {
        retryListener = listener
    }
}
