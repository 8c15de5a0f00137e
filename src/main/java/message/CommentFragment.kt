/*
 * Shows the comments addressed to the user as a paged list. request posts the current page number
 * to message/commentList, and the base list hands each parsed CommentBean to bindItem, which fills
 * the avatar, name, text and time label of one item_h_comment row.
 */
package message

import android.widget.ImageView
import api.ApiClient
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.CommentBean
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job
import app.image.ImageLoader

/** The comments tab: comments and replies addressed to the user. */
class CommentFragment : BaseListFragment<CommentBean>() {
    override fun getItemLayoutId() = R.layout.item_h_comment

    override fun bindItem(holder: BaseViewHolder, item: CommentBean) {
        ImageLoader.with(requireContext()).load(item.head_img).circleCrop().into(holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.nickname)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvTime, item.time_label)
    }

    /**
     * currentPage is read when the request starts. The parsed list goes to didRequestComplete and
     * any failure goes to didRequestError.
     */
    override fun request(): Job = ApiClient.launchRequest("message/commentList", CommentBean::class.java,
        hashMapOf("page" to currentPage), { didRequestComplete(it) }, { didRequestError() })
}
