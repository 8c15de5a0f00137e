package favorite

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity

/** Favourite videos (user/favoriteList, type "movie"). */
class FavoriteVideoFragment : UserListFragment<VideoBean1>(
    "user/favoriteList", "movie", VideoBean1::class.java, R.layout.item_video_edit, "还没有收藏视频哦"
) {
    override fun bindItem(holder: BaseViewHolder, item: VideoBean1) {
        holder.getView<View>(R.id.clickRemoveVideo).isSelected = item.isSelect
        bind(holder, item.name, R.id.tvTime, item.duration, R.id.icon, item.click, item.img, 10)
    }

    override fun open(item: VideoBean1) = VideoDetailActivity.start(requireContext(), item.id)

    override fun select(item: VideoBean1) { item.isSelect = !item.isSelect }
}
