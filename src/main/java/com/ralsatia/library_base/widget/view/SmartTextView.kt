package com.ralsatia.library_base.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class SmartTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Hides the view while the text is empty, shows it otherwise
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(text, type)
        if (TextUtils.isEmpty(text) && text.isEmpty()) {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        } else {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
    }
}
