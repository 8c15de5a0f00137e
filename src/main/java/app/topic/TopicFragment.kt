package app.topic

import android.view.View
import android.widget.ImageView
import api.ApiClient
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.TopicBean
import com.ralsatia.qz.ui.topic.TopicDetailActivity
import com.ralsatia.qz.witdget.itemdecoration.ItemDecorationV
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job

/**
 * The topic list of TopicActivity: cartoon/special for "cartoon", movie/special for the other
 * types, one page at a time. A topic opens its detail.
 */
class TopicFragment : BaseListFragment<TopicBean>() {
    /** The topic kind: "cartoon", "animation", "video", "animation_time", "video_yz", "video_wh". */
    var type: String? = null

    /** The caller's flag (TopicActivity's "boolean" extra); the list reads the same either way. */
    var flag = false

    private val params by lazy { hashMapOf<String, Any?>("type" to type) }

    override fun getItemLayoutId() = R.layout.item_topic

    override fun getItemDecoration() = ItemDecorationV(15)

    override val topPadding get() = 15.0
    override val leftPadding get() = 15.0
    override val rightPadding get() = 15.0

    override fun request(): Job {
        params["page"] = currentPage
        return ApiClient.launchRequest(
            if (type == "cartoon") "cartoon/special" else "movie/special",
            TopicBean::class.java, params,
            success = { didRequestComplete(it) }, error = { didRequestError() })
    }

    override fun bindItem(holder: BaseViewHolder, item: TopicBean) {
        ImageLoader.with(requireContext()).load(item.img).applyDefaultOptions().roundedCorners(5)
            .into(holder.getView<ImageView>(R.id.ivCover))
        holder.setText(R.id.tvName, item.name)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        TopicDetailActivity.start(requireContext(), (adapter.getItem(position) as TopicBean).id, type ?: "")
    }
}
