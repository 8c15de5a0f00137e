/*
 * CommentAdapter binds each comment's avatar, name, text, time and like count, and gives each row
 * a fresh ReplyAdapter holding that comment's replies. Both adapters send taps on tvHf to
 * CommentListener with the same fragment. The comment list uses kind 1 and the reply list uses
 * kind 0, so the listener can tell which one was tapped. The comment list also takes
 * LoadMoreModule for paging.
 */
package app.comment

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.CommentBean

/**
 * The comment list (item_comment_common) with each comment's replies in a nested list
 * (item_comment_sub). tvHf of a comment and of a reply starts a reply to it in the fragment.
 */
class CommentAdapter(private val fragment: CommentFragment) :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment_common), LoadMoreModule {

    /**
     * Each tap on tvHf goes to CommentListener kind 1, the comment-level reply.
     */
    init {
        addChildClickViewIds(R.id.tvHf)
        setOnItemChildClickListener(CommentListener(fragment, 1))
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        ImageLoader.with(context).load(item.head_img).into(holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.nickname)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvTime, item.time_label)
        holder.setText(R.id.ivLike, item.love)
        val replies = holder.getView<RecyclerView>(R.id.rv)
        // The layout manager is set only once, because holders are reused. The adapter is replaced
        // on each bind so the nested list shows this comment's replies and not those of the row
        // bound before.
        if (replies.layoutManager == null) replies.layoutManager = LinearLayoutManager(context)
        replies.adapter = ReplyAdapter(fragment).apply { setList(item.child) }
    }

    /** The replies of one comment; tvHf answers the reply. */
    class ReplyAdapter(fragment: CommentFragment) :
        BaseQuickAdapter<CommentBean.CommentSubBean, BaseViewHolder>(R.layout.item_comment_sub) {
        init {
            addChildClickViewIds(R.id.tvHf)
            // Reply rows use kind 0, so the listener treats the tap as answering a reply.
            setOnItemChildClickListener(CommentListener(fragment, 0))
        }

        override fun convert(holder: BaseViewHolder, item: CommentBean.CommentSubBean) {
            ImageLoader.with(context).load(item.from_uimg).into(holder.getView<ImageView>(R.id.ivAvatar))
            holder.setText(R.id.tvName, item.from_uname)
            holder.setText(R.id.tvContent, item.content)
            holder.setText(R.id.tvTime, item.label)
        }
    }
}
