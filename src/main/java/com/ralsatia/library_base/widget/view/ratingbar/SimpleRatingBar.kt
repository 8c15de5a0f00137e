/*
 * Draws five 18 dp stars 4 dp apart, each full, half or empty according to the rating; the rating
 * setter clamps and rounds the value before redrawing.
 */
package com.ralsatia.library_base.widget.view.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralsatia.library_base.R

/** Five stars showing rating (0..5, in half stars). */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val starOn = ContextCompat.getDrawable(context, R.drawable.ic_star_on)!!
    private val starHalf = ContextCompat.getDrawable(context, R.drawable.ic_star_half)!!
    private val starOff = ContextCompat.getDrawable(context, R.drawable.ic_star_off)!!
    private val starSize = (18 * resources.displayMetrics.density).toInt()
    private val space = (4 * resources.displayMetrics.density).toInt()

    var rating = 0f
        set(value) {
            // Clamped to 0..5, then rounded to the nearest half: 3.3 becomes 6.6, rounds to 7 and
            // gives 3.5, while 7 clamps to 5.
            field = (Math.round(value.coerceIn(0f, STARS.toFloat()) * 2) / 2f)
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2, for example, the stars want 5*36 + 4*8 = 212 px wide plus padding, and
        // resolveSize lets the parent's spec cap that.
        setMeasuredDimension(
            resolveSize(STARS * starSize + (STARS - 1) * space + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(starSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until STARS) {
            val star = when {
                // Star i is full once the rating reaches i+1 and half when the rating lies between
                // i and i+1; a rating of 3.5 gives three full stars, one half and one empty.
                rating >= i + 1 -> starOn
                rating > i -> starHalf
                else -> starOff
            }
            val left = paddingLeft + i * (starSize + space)
            star.setBounds(left, paddingTop, left + starSize, paddingTop + starSize)
            star.draw(canvas)
        }
    }

    companion object {
        private const val STARS = 5
    }
}
