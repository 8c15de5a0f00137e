/*
 * Gives its content a fixed width-to-height ratio by deriving the height from the width it is
 * offered, once setSizeRatio has set both terms.
 */
package com.ralsatia.library_base.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout whose height follows its width at the ratio set by setSizeRatio(w, h). */
class RatioLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var widthRatio = 0f
    private var heightRatio = 0f

    fun setSizeRatio(widthRatio: Float, heightRatio: Float) {
        this.widthRatio = widthRatio
        this.heightRatio = heightRatio
        // Re-measures, so a new ratio takes effect even on a view that is already laid out.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Both terms must be positive and the width must not be UNSPECIFIED; otherwise, for
        // example before setSizeRatio, it measures like a plain FrameLayout.
        if (widthRatio > 0 && heightRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // For example, width 352 at 176:117 gives 352*117/176 = 234, truncated to Int.
            val height = (width * heightRatio / widthRatio).toInt()
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
