/*
 * Lists the videos the user has bought through the same UserListFragment flow as the comics tab,
 * with type "movie" and VideoBean1 rows; a tap opens VideoDetailActivity for the video's id.
 */
package bought

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.layout.RatioLayout
import com.ralsatia.qz.bean.response.VideoBean1
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import favorite.UserListFragment

/** Bought videos (user/buyList, type "movie"). */
class BoughtVideoFragment : UserListFragment<VideoBean1>(
    "user/buyList", "movie", VideoBean1::class.java, R.layout.item_video_small, "还没有购买视频哦"
) {
    override fun bindItem(holder: BaseViewHolder, item: VideoBean1) {
        // The cover at the two-column ratio VideoSearchFragment gives item_video_small.
        holder.getView<RatioLayout>(R.id.ratio).setSizeRatio(176f, 117f)
        // The video row puts the duration in tvDuration, where the comics row shows its category.
        bind(holder, item.name, R.id.tvDuration, item.duration, R.id.tvClick, item.click, item.img, 5)
    }

    override fun open(item: VideoBean1) = VideoDetailActivity.start(requireContext(), item.id)
}
