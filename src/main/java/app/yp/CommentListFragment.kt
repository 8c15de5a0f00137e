/*
 * Shows a paged list of comments for one target from the "comment/commentList" endpoint, binding
 * the avatar, name, time label and content of each row. request() writes id and the current page
 * into a reused params map and reports success or failure back to BaseListFragment.
 */
package app.yp

import android.widget.ImageView
import api.ApiClient
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.CommentBean
import com.ralsatia.qz.witdget.list.BaseListFragment
import kotlinx.coroutines.Job
import app.image.ImageLoader

class CommentListFragment : BaseListFragment<Any>() {


    override fun bindItem(holder: BaseViewHolder, item: Any) {
        item as CommentBean

        ImageLoader.with(requireContext())
            .load(item.img)
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.nickname)
        holder.setText(R.id.tvTime, item.time_label)
        holder.setText(R.id.tvContent, item.content)
    }

    val params by lazy { HashMap<String, Any>() }
    /**
     * This must be assigned before the first request(), or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    override fun request(): Job {
        params["id"] = id
        params["page"] = getCurrentPage()
        return ApiClient.launchRequest<CommentBean>("comment/commentList", CommentBean::class.java, params, {
            didRequestComplete(it)
        }, {
            didRequestError()
        })
    }


    override fun getItemLayoutId(): Int {
        return R.layout.item_comment
    }

    companion object

}
