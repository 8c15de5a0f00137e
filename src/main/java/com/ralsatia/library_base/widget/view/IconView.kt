/*
 * Shows a TextView with an optional start icon taken from the icon attribute or from setIcon. The
 * drawable is kept in a field, so setIconVisi can hide and restore it without reloading. showIcon
 * writes the current icon and visibility flag into the start compound slot.
 */
package com.ralsatia.library_base.widget.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralsatia.library_base.R

/** A text with an icon before it (attribute icon); the icon can be hidden. */
class IconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var icon: Drawable? = null
    private var iconVisible = true

    init {
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = (4 * resources.displayMetrics.density).toInt()
        context.obtainStyledAttributes(attrs, R.styleable.IconView).apply {
            icon = getDrawable(R.styleable.IconView_icon)
            recycle()
        }
        showIcon()
    }

    fun setIcon(@DrawableRes id: Int) {
        // A resource id of 0 clears the icon.
        icon = if (id == 0) null else ContextCompat.getDrawable(context, id)
        showIcon()
    }

    fun setIconVisi(visible: Boolean) {
        iconVisible = visible
        showIcon()
    }

    private fun showIcon() {
        // Sets all four compound slots, so any top, end or bottom drawable set elsewhere is
        // cleared.
        setCompoundDrawablesRelativeWithIntrinsicBounds(if (iconVisible) icon else null, null, null, null)
    }
}
