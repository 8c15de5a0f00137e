package favorite

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job

/**
 * The me page's bought and favourite pages: [url] (user/buyList or user/favoriteList) with [type]
 * "movie" (two columns) or "cartoon" (three); a tap opens the item, in edit mode it selects it.
 */
abstract class UserListFragment<T>(
    private val url: String, type: String, private val bean: Class<T>,
    private val itemLayout: Int, private val emptyTips: String,
) : BaseListFragment<T>() {
    var isEditMode = false
    private val params = hashMapOf<String, Any>("type" to type)
    private val columns = if (type == "movie") 2 else 3

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), columns)

    override fun getItemLayoutId() = itemLayout

    override fun getEmptyTips() = emptyTips

    override fun request(): Job {
        params["page"] = currentPage
        return ApiClient.launchRequest(url, bean, params, { didRequestComplete(it) }, { didRequestError() })
    }

    /** A card: the name, [sub] in the text [subId], [click] in the IconView [clickId], the cover. */
    protected fun bind(holder: BaseViewHolder, name: String?, subId: Int, sub: String?, clickId: Int, click: String?, img: String?, corners: Int) {
        holder.setText(R.id.tvName, name)
        holder.setText(subId, sub)
        holder.getView<IconView>(clickId).text = click
        ImageLoader.with(requireContext()).load(img).centerCrop().roundedCorners(corners)
            .into(holder.getView<ImageView>(R.id.ivCover))
    }

    abstract fun open(item: T)

    /** Flips the item's selection (only favourites enter edit mode). */
    open fun select(item: T) {}

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as T
        if (isEditMode) {
            select(item)
            adapter.notifyItemChanged(position)
        } else {
            open(item)
        }
    }
}
