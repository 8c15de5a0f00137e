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
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.ui.mh.MhActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job

/** Favourite comics (user/favoriteList, type "cartoon"); in edit mode a tap selects. */
class FavoriteComicsFragment : BaseListFragment<ComicsBean>() {
    var isEditMode = false
    private val params by lazy { hashMapOf<String, Any>("type" to "cartoon") }

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 3)

    override fun getItemLayoutId(): Int = R.layout.item_comics_edit

    override fun getEmptyTips() = "还没有收藏漫画哦"

    override fun request(): Job {
        params["page"] = currentPage
        return ApiClient.launchRequest(
            url = "user/favoriteList", dataBean = ComicsBean::class.java, params = params,
            onSuccess = { didRequestComplete(it) }, onFailure = { didRequestError() },
        )
    }

    override fun bindItem(holder: BaseViewHolder, item: ComicsBean) {
        holder.getView<View>(R.id.clickRemove).isSelected = item.isSelect
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvCate, item.category)
        holder.getView<IconView>(R.id.icon).text = item.click
        ImageLoader.with(requireContext()).load(item.img).centerCrop().roundedCorners(10)
            .into(holder.getView<ImageView>(R.id.ivCover))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as ComicsBean
        if (isEditMode) {
            bean.isSelect = !bean.isSelect
            adapter.notifyItemChanged(position)
        } else {
            MhActivity.launcher.start(requireContext(), bean.id)
        }
    }
}
