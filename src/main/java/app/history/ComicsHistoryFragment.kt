/*
 * Shows the user's comic history as a three-column grid, paged from "user/history" with type
 * "cartoon". The base list fragment drives loading by calling request, which writes currentPage
 * into the shared parameter map and reports back through didRequestComplete or didRequestError. In
 * edit mode a tap flips the item's isSelect flag and posts payload 101, so only the selection
 * state is rebound in bindItemPayLoads. Outside edit mode a tap opens MhActivity with the item id.
 */
package app.history

import android.view.View
import app.image.ImageLoader
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.diff.ComicsDiffCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.view.IconView
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.ui.mh.MhActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Job

class ComicsHistoryFragment : BaseListFragment<ComicsBean>() {

    /**
     * Created once and reused for every page; each request overwrites only the "page" entry.
     */
    private val requestParams by lazy {
        hashMapOf<String, Any>("type" to "cartoon")
    }

    /**
     * Checked on every click; while true, taps toggle selection instead of opening the comic.
     */
    var editMode = false

    companion object {
    }

    override fun autoRefresh(): Boolean = true

    override fun initView() {
        super.initView()
        adapter.setDiffCallback(ComicsDiffCallback(1))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireContext(), 3)

    override fun getItemLayoutId(): Int = R.layout.item_comics_edit_history_new

    override fun request(): Job {
        // Must be set before launching, because the same map object is passed as the request
        // parameters.
        requestParams["page"] = currentPage
        return ApiClient.launchRequest(
            url = "user/history",
            dataBean = ComicsBean::class.java,
            params = requestParams,
            onSuccess = { didRequestComplete(it) },
            onFailure = { didRequestError() },
        )
    }

    override fun bindItem(holder: BaseViewHolder, item: ComicsBean) {
        holder.getView<ConstraintLayout>(R.id.clickRemove).isSelected = item.isSelect
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvCate, item.category)
        holder.getView<IconView>(com.youth.banner.R.id.icon).setText(item.click)
        ImageLoader.with(requireContext())
            .load(item.img)
            .centerCrop()
            .roundedCorners(10)
            .into(holder.getView<ImageView>(R.id.ivCover))
    }

    override fun bindItemPayLoads(holder: BaseViewHolder, item: ComicsBean, payloads: MutableList<Any>) {
        super.bindItemPayLoads(holder, item, payloads)
        (payloads as List<Int>).forEach {
            when (it) {
                101 -> {
                    holder.itemView.isSelected = item.isSelect
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as ComicsBean
        if (editMode) {
            bean.isSelect = !bean.isSelect
            // The payload sends the rebind through the partial path, where case 101 refreshes the
            // selected state.
            adapter.notifyItemChanged(position, 101)
        } else {
            super.onItemClick(adapter, view, position)
            MhActivity.launcher.start(requireContext(), bean.id)
        }
    }
}
