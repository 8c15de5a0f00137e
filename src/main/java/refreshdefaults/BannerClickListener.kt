/*
 * Holds two pull-to-refresh defaults for SmartRefreshLayout. The initializer sets a layout's
 * primary colors, and the creator supplies a ClassicsFooter as the load-more footer.
 */
package refreshdefaults

import com.ralsatia.a51mh.y02l3.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

/** The app's pull-to-refresh defaults, set on SmartRefreshLayout when the app is created. */
object BannerClickListener {
    /**
     * The primary colors are the app background color first, then the platform dark gray.
     */
    @JvmField
    val refreshInitializer = DefaultRefreshInitializer { _, layout ->
        layout.setPrimaryColorsId(R.color.bgColor, android.R.color.darker_gray)
    }

    @JvmField
    val refreshFooterCreator = DefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
}
