package app.movie.base

import android.view.View
import android.widget.LinearLayout
import com.ralsatia.qz.ui.core.BlockFilterActivity
import com.ralsatia.qz.ui.core.BlockFilterComicsActivity

/** Puts a block screen's category tab into its row; the tabs share the row's width. */
class CategoryTabSelector(private val activity: BlockFilterActivity) : (View) -> Unit {
    override fun invoke(tab: View) = activity.binding.llCate.addView(tab, tabParams())
}

/** The same for the comics block screen. */
class ComicsCategoryTabSelector(private val activity: BlockFilterComicsActivity) : (View) -> Unit {
    override fun invoke(tab: View) = activity.binding.llCate.addView(tab, tabParams())
}

private fun tabParams() =
    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
