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
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job

/** Favourite videos (user/favoriteList, type "movie"); in edit mode a tap selects. */
class FavoriteVideoFragment : BaseListFragment<VideoBean1>() {
    var isEditMode = false
    private val params by lazy { hashMapOf<String, Any>("type" to "movie") }

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)

    override fun getItemLayoutId(): Int = R.layout.item_video_edit

    override fun getEmptyTips() = "还没有收藏视频哦"

    override fun request(): Job {
        params["page"] = currentPage
        return ApiClient.launchRequest(
            url = "user/favoriteList", dataBean = VideoBean1::class.java, params = params,
            onSuccess = { didRequestComplete(it) }, onFailure = { didRequestError() },
        )
    }

    override fun bindItem(holder: BaseViewHolder, item: VideoBean1) {
        holder.getView<View>(R.id.clickRemoveVideo).isSelected = item.isSelect
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvTime, item.duration)
        holder.getView<IconView>(R.id.icon).text = item.click
        ImageLoader.with(requireContext()).load(item.img).centerCrop().roundedCorners(10)
            .into(holder.getView<ImageView>(R.id.ivCover))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as VideoBean1
        if (isEditMode) {
            bean.isSelect = !bean.isSelect
            adapter.notifyItemChanged(position)
        } else {
            VideoDetailActivity.start(requireContext(), bean.id)
        }
    }
}
