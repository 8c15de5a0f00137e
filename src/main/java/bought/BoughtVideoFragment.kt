package bought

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

/** Bought videos (user/buyList, type "movie"); a tap opens the video. */
class BoughtVideoFragment : BaseListFragment<VideoBean1>() {
    private val params by lazy { hashMapOf<String, Any>("type" to "movie") }

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)

    override fun getItemLayoutId(): Int = R.layout.item_video_small

    override fun getEmptyTips() = "还没有购买视频哦"

    override fun request(): Job {
        params["page"] = currentPage
        return ApiClient.launchRequest(
            url = "user/buyList", dataBean = VideoBean1::class.java, params = params,
            onSuccess = { didRequestComplete(it) }, onFailure = { didRequestError() },
        )
    }

    override fun bindItem(holder: BaseViewHolder, item: VideoBean1) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvDuration, item.duration)
        holder.getView<IconView>(R.id.tvClick).text = item.click
        ImageLoader.with(requireContext()).load(item.img).centerCrop().roundedCorners(5)
            .into(holder.getView<ImageView>(R.id.ivCover))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        VideoDetailActivity.start(requireContext(), (adapter.getItem(position) as VideoBean1).id)
    }
}
