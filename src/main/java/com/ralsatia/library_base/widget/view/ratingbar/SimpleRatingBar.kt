package com.ralsatia.library_base.widget.view.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralsatia.library_base.R
import kotlin.math.ceil

/**
 * Five stars showing rating (0..5, in half stars). With an OnRatingChangedListener set, a touch
 * picks the rating and reports it with the touch position.
 */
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
    private var listener: OnRatingChangedListener? = null

    var rating = 0f
        set(value) {
            field = (Math.round(value.coerceIn(0f, STARS.toFloat()) * 2) / 2f)
            invalidate()
        }

    fun setOnRatingChangedListener(listener: OnRatingChangedListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(STARS * starSize + (STARS - 1) * space + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(starSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until STARS) {
            val star = when {
                rating >= i + 1 -> starOn
                rating > i -> starHalf
                else -> starOff
            }
            val left = paddingLeft + i * (starSize + space)
            star.setBounds(left, paddingTop, left + starSize, paddingTop + starSize)
            star.draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val l = listener ?: return super.onTouchEvent(event)
        val grade = ceil((event.x - paddingLeft) / (starSize + space) * 2) / 2f
        val old = rating
        rating = grade
        if (rating != old) l.onRatingChange(rating, event.x)
        return true
    }

    companion object {
        private const val STARS = 5
    }
}
