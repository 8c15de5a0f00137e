/*
 * Shows a clear icon in the EditText's end compound slot only while the field has focus and text.
 * A text watcher and a focus listener recompute the icon, and a finger lifted over the icon
 * empties the text.
 */
package com.ralsatia.library_base.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.ralsatia.library_base.R

/** An input with a clear icon at its end while it has focus and text; a tap on the icon empties it. */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private val clearIcon = ContextCompat.getDrawable(context, R.drawable.input_delete_ic)

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateIcon()
        })
        setOnFocusChangeListener { _, _ -> updateIcon() }
    }

    private fun updateIcon() {
        // For example, focus with "ab" shows the icon; losing focus or clearing the text removes
        // it.
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawablesRelative
        // Keeps the start, top and bottom drawables and replaces only the end one.
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], if (show) clearIcon else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Only ACTION_UP counts, inside the icon width plus end padding from the end edge; with
        // width 600, paddingEnd 20 and a 48 px icon, any x ≥ 532 hits it.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            (if (rtl) event.x <= paddingEnd + icon.intrinsicWidth
            else event.x >= width - paddingEnd - icon.intrinsicWidth)
        ) {
            // Emptying the text triggers afterTextChanged, which removes the icon; returning true
            // keeps the tap from reaching the EditText.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
