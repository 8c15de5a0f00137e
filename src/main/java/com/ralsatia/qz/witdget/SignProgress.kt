/*
 * Draws a horizontal sign-in progress track with milestones spaced evenly between a
 * one-eighth-width margin on each side. onDraw paints the background bar and then calls drawBuff,
 * which sizes the progress drawables and draws a done or undone marker at each milestone. It then
 * calls drawSignIco, which draws each reward icon, the day label above and the reward label below.
 * Both helpers derive padding and step width from the current width and the size of datas.
 * setStepNum replaces the milestones and progress and schedules a redraw.
 */
package com.ralsatia.qz.witdget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.SignInfoBean

import util.DensityUtil

class SignProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgIcon by lazy { ContextCompat.getDrawable(context, R.drawable.sign_progress_bg) }

    private val progress_buff_ico by lazy { ContextCompat.getDrawable(context, R.drawable.sign_progress_buff) }
    private val progressBuffBg by lazy { ContextCompat.getDrawable(context, R.drawable.progress_buff_bg) }


    private val vipIcoSelected by lazy { ContextCompat.getDrawable(context, R.drawable.sign_progress_seleced) }
    private val vipIcoNormal by lazy { ContextCompat.getDrawable(context, R.drawable.sign_progress_normal) }

    /**
     * Reward icons are 20 by 15 dp and are centred horizontally on each milestone.
     */
    private val vipIcoW by lazy { DensityUtil.dp2px(context, 20.0) }
    private val vipIcoH by lazy { DensityUtil.dp2px(context, 15.0) }

    private val signIcon by lazy { ContextCompat.getDrawable(context, R.drawable.ic_sign_finish) }

    private val unSignIcon by lazy { ContextCompat.getDrawable(context, R.drawable.ic_sign_unfinish) }
    private val signIcoSize by lazy { DensityUtil.dp2px(context, 12.0) }

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            // Converts 11sp to whole pixels, rounding by adding 0.5 before truncating. For
            // example, a scaledDensity of 3 gives 33.5, which becomes 33.
            textSize = (11f * getContext().resources.displayMetrics.scaledDensity + 0.5f).toInt()
                .toFloat()
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }
    }

    private var progress = 0

    /**
     * Holds four default milestones until setStepNum clears this same list and refills it. Each
     * value must parse as an Int. The list needs at least two entries because the step width
     * divides by size - 1.
     */
    val datas by lazy {
        arrayListOf(
            SignInfoBean.SignRewardBean().apply {
                name = "3天"
                value = "3"
                reword_name = "VIP+1"
            },
            SignInfoBean.SignRewardBean().apply {
                name = "7天"
                value = "7"
                reword_name = "VIP+2"
            },
            SignInfoBean.SignRewardBean().apply {
                name = "14天"
                value = "14"
                reword_name = "VIP+3"
            },
            SignInfoBean.SignRewardBean().apply {
                name = "30天"
                value = "30"
                reword_name = "VIP+7"
            }
        )
    }

    private fun drawBuff(canvas: Canvas) {

        val pandding = width / 8
        // With width 800 and four items, the padding is 100 and stepW is 200, so the milestones
        // sit at x = 100, 300, 500 and 700.
        val stepW = (width - pandding * 2) / (datas.size - 1)
        val srcBuffBgBounds = Rect(pandding, DensityUtil.dp2px(context, 35.5), 0, DensityUtil.dp2px(context, 42.5))
        val dstBuffBgBounds = Rect(0, 0, 0, height)
        // The day thresholds 3, 7, 14 and 30 are fixed here and do not depend on datas. With
        // progress 10 and the sizes above, the right edge is 100 + 200 + 100 = 400, halfway
        // between the second and third milestones. Below 3, the right edges stay at 0.
        when {
            progress < 3 -> {
            }
            progress in 3..6 -> {
                srcBuffBgBounds.right = pandding + stepW / 2
                dstBuffBgBounds.right = srcBuffBgBounds.right
            }
            progress in 7..13 -> {
                srcBuffBgBounds.right = pandding + stepW + stepW / 2
                dstBuffBgBounds.right = pandding + stepW + stepW / 2
            }
            progress in 14..29 -> {
                srcBuffBgBounds.right = pandding + stepW * 2 + stepW / 2
                dstBuffBgBounds.right = srcBuffBgBounds.right
            }
            // Once 30 days are reached, the progress drawable runs to the end of the track and the
            // second drawable runs to the full view width.
            progress >= 30 -> {
                srcBuffBgBounds.right = width - pandding
                dstBuffBgBounds.right = width
            }
        }

        progress_buff_ico?.setBounds(srcBuffBgBounds)
        progress_buff_ico?.draw(canvas)
        progressBuffBg?.setBounds(dstBuffBgBounds)
        progressBuffBg?.draw(canvas)

        for (item in datas.withIndex()) {
            val itemData = item.value
            val index = item.index
            val itemX = index * stepW + pandding
            val icoBounds = Rect(itemX - signIcoSize / 2, DensityUtil.dp2px(context, 33.0),
                itemX + signIcoSize / 2, DensityUtil.dp2px(context, 33.0) + signIcoSize)

            // toInt throws NumberFormatException if a value is not numeric. A milestone counts as
            // reached when progress equals its value.
            if (progress >= itemData.value.toInt()) {
                signIcon?.setBounds(icoBounds)
                signIcon?.draw(canvas)
            } else {
                unSignIcon?.setBounds(icoBounds)
                unSignIcon?.draw(canvas)
            }

        }


    }

    private fun drawSignIco(canvas: Canvas) {
        val pandding = width / 8
        val stepW = (width - pandding * 2) / (datas.size - 1)
        for (item in datas.withIndex()) {
            val itemData = item.value
            val index = item.index
            val itemX = index * stepW + pandding

            // The icon's top sits 37dp plus the marker size below the view top, which places it
            // under the track markers.
            val icoBounds = Rect(itemX - vipIcoW / 2, DensityUtil.dp2px(context, 37.0) + signIcoSize,
                itemX + vipIcoW / 2, DensityUtil.dp2px(context, 37.0) + signIcoSize + vipIcoH)

            if (progress >= itemData.value.toInt()) {
                vipIcoSelected?.setBounds(icoBounds)
                vipIcoSelected?.draw(canvas)
            } else {
                vipIcoNormal?.setBounds(icoBounds)
                vipIcoNormal?.draw(canvas)
            }

            // The paint is shared, so its colour is reset to grey for each day label. Otherwise,
            // the highlight set for a previously reached reward would carry over.
            paint.color = Color.parseColor("#999999")
            // The baseline sits half the text height above 34dp, which is the top of the track, so
            // the label appears above the bar.
            canvas?.drawText(
                itemData.name,
                itemX.toFloat(),
                (DensityUtil.dp2px(context, 34.0) - getTextRect(itemData.name).height() / 2).toFloat(),
                paint
            )

            // Only reached rewards switch to the title bar colour. Unreached ones keep the grey
            // set above.
            if (progress >= itemData.value.toInt()) {
                paint.color = ContextCompat.getColor(context, R.color.titleBarColor)
            }


            canvas?.drawText(
                itemData.reword_name,
                itemX.toFloat(),
                (DensityUtil.dp2px(context, 70.0) + getTextRect(itemData.reword_name).height()).toFloat(),
                paint
            )

        }
    }

    /**
     * Measures the text with the shared paint, so the result depends on its current text size.
     */
    private fun getTextRect(str: String): Rect {
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        return rect
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pandding = width / 8

        // The background bar spans from the padding to width minus the padding, between 34dp and
        // 44dp from the top.
        val srcBgBounds = Rect(pandding, DensityUtil.dp2px(context, 34.0), width - pandding, DensityUtil.dp2px(context, 44.0))
        bgIcon?.setBounds(srcBgBounds)
        bgIcon?.draw(canvas)

        drawBuff(canvas)
        drawSignIco(canvas)
    }

    /**
     * Uses the spec sizes directly whatever the mode, so wrap_content takes the full size the
     * parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val mWidth = widthSize

        val mHeight = heightSize

        setMeasuredDimension(mWidth, mHeight)
    }


    /**
     * Updates the list in place, so drawing picks up the new items. postInvalidate allows this
     * call to come from a thread other than the UI thread.
     */
    fun setStepNum(data: List<SignInfoBean.SignRewardBean>, progress: Int) {
        this.progress = progress
        datas.clear()
        datas.addAll(data)
        postInvalidate()
    }

}
