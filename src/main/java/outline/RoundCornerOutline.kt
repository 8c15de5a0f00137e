package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import util.DensityUtil

/** Clips a view (with clipToOutline) to a rectangle whose corners are rounded by [radiusDp]. */
class RoundCornerOutline(private val radiusDp: Double) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, DensityUtil.dp2px(view.context, radiusDp).toFloat())
    }
}
