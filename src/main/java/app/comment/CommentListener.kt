/*
 * Routes list events to CommentFragment. Instances with kind 1 handle child clicks on top-level
 * comments, and other kinds handle clicks on sub-replies. Pull-to-refresh swaps the header text
 * and reloads the list.
 */
package app.comment

import android.view.View
import app.ui.debounce.ButtonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.qz.bean.response.CommentBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CommentListener(private val fragment: CommentFragment, private val kind: Int) :
    OnRefreshListener, OnItemChildClickListener {

    // kind 1 handles clicks on top-level comments, any other kind on sub-replies
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                ButtonUtils.disableTemporarily(view)
                val bean = adapter.getItem(position) as CommentBean
                // Only the tvHf child starts a reply, with type "comment" and the comment's
                // nickname in the hint.
                when (view.id) {
                    R.id.tvHf ->{
                        fragment.startReply(bean.id, "comment",bean.nickname)
                    }
                }
            }

            else -> {
                // Any child click on a sub-reply starts a reply with type "reply", addressed to
                // its from_uname.
                val commentSubBeanBean =
                    adapter.getItem(position) as CommentBean.CommentSubBean
                fragment.startReply(commentSubBeanBean.id, "reply", commentSubBeanBean.from_uname)
            }
        }

    }


    /**
     * Header text is changed before refresh so each pull shows a freshly picked message.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.randomsHeader()
        fragment.refresh()
    }
}
