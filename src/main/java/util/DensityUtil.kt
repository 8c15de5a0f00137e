/*
 * Converts dp to pixels using the display density of the given context.
 */
package util

import android.content.Context

/** dp → px for the device's display. */
object DensityUtil {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px. The context must not be null.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Number): Int =
        (dp.toFloat() * context!!.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * A second name for dp2px that gives the same result.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Number): Int = dp2px(context, dp)
}
