/*
 * A BaseQuickAdapter item-click listener that flips the isSelect flag of the clicked MenuBean row
 * and redraws that row. The companion also holds the default pull-to-refresh header creator.
 */
package app.media.preview

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralsatia.qz.bean.MenuBean
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * An item click listener that toggles a MenuBean row; it acts the same for every `type`.
 */
class SessionCallback(
    val type: Int
) : OnItemClickListener {

    /**
     * Shared instances for types 0 to 19.
     */
    companion object {
         val CALLBACK_0 = SessionCallback(0)
         val CALLBACK_1 = SessionCallback(1)
        val CALLBACK_2 = SessionCallback(2)
        val CALLBACK_3 = SessionCallback(3)
        val CALLBACK_4 = SessionCallback(4)
        val CALLBACK_5 = SessionCallback(5)
        val CALLBACK_6 = SessionCallback(6)
        val CALLBACK_7 = SessionCallback(7)
        val CALLBACK_8 = SessionCallback(8)
        val CALLBACK_9 = SessionCallback(9)
        val CALLBACK_10 = SessionCallback(10)
        val CALLBACK_11 = SessionCallback(11)
        val CALLBACK_12 = SessionCallback(12)
        val CALLBACK_13 = SessionCallback(13)
        val CALLBACK_14 = SessionCallback(14)
        val CALLBACK_15 = SessionCallback(15)
        val CALLBACK_16 = SessionCallback(16)
        val CALLBACK_17 = SessionCallback(17)
        val CALLBACK_18 = SessionCallback(18)
        val CALLBACK_19 = SessionCallback(19)

        /** The pull-to-refresh header every SmartRefreshLayout gets by default (set by MyApp). */
        @JvmField
        val refreshHeaderCreator = DefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
    }

    /**
     * Each click toggles the flag: a row with isSelect false becomes true, and a second click sets
     * it back to false; the view argument is not read.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Throws ClassCastException if the adapter holds items that are not MenuBean; both getItem
        // calls read the same position.
        val bean = adapter.getItem(position) as MenuBean
        bean.isSelect = !(adapter.getItem(position) as MenuBean).isSelect
        // Only the clicked row is rebound, so the new selection state becomes visible without
        // refreshing the whole list.
        adapter.notifyItemChanged(position)
    }
}
