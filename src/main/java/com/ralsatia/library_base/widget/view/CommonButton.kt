package com.ralsatia.library_base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatButton
import com.ralsatia.library_base.R

/**
 * A submit button: showProgress() disables it and shows a waiting text until showSucceed() or
 * showError() gives its text back (a success first shows a succeeded text for 1.5 s, an error
 * shakes it).
 */
open class CommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    private var idleText: CharSequence? = null

    fun showProgress() {
        if (idleText != null) return
        idleText = text
        text = context.getString(R.string.button_progress_widgets)
        isEnabled = false
    }

    fun showSucceed() {
        if (idleText == null) idleText = text
        text = context.getString(R.string.button_succeed_widgets)
        isEnabled = false
        postDelayed({ reset() }, 1500)
    }

    fun showError() {
        reset()
        startAnimation(TranslateAnimation(0f, 10 * resources.displayMetrics.density, 0f, 0f).apply {
            duration = 400
            interpolator = CycleInterpolator(2f)
        })
    }

    private fun reset() {
        idleText?.let { text = it }
        idleText = null
        isEnabled = true
    }
}
