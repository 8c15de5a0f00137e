/*
 * Builds a horizontal settings row from two TextViews created in code: a left label and a value
 * that fills the rest of the row, both filled from the SettingBar XML attributes. setRightText
 * changes the value later and returns the bar for chaining.
 */
package com.ralsatia.library_base.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralsatia.library_base.R

/** A settings row: label on the left (attribute leftText), value on the right (rightText). */
class SettingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val leftView = TextView(context)
    private val rightView = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Sizes are dp converted with the display density; at density 3, for example, this gives a
        // 144 px minimum height and 48 px side padding.
        val dp = resources.displayMetrics.density
        minimumHeight = (48 * dp).toInt()
        setPadding((16 * dp).toInt(), 0, (16 * dp).toInt(), 0)
        leftView.setTextColor(ContextCompat.getColor(context, R.color.text_main_widgets))
        rightView.setTextColor(ContextCompat.getColor(context, R.color.text_hint_widgets))
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightView.gravity = Gravity.END
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 lets the value take all the space right of the label, so END
        // gravity puts its text at the row's right edge.
        addView(rightView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        context.obtainStyledAttributes(attrs, R.styleable.SettingBar).apply {
            leftView.text = getText(R.styleable.SettingBar_leftText)
            rightView.text = getText(R.styleable.SettingBar_rightText)
            // The TypedArray is recycled after reading; a missing attribute yields null, which
            // leaves that text empty.
            recycle()
        }
    }

    fun setRightText(text: CharSequence?): SettingBar {
        rightView.text = text
        return this
    }
}
