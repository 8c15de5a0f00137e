package app.comment

import app.widget.ToastUtil
import com.ralsatia.qz.bean.OriginalResponseBody

/** comment/doComment answered: the box is cleared and the list reloads with the new comment. */
class CommentSuccessCallback(private val fragment: CommentFragment) : (OriginalResponseBody) -> Unit {
    override fun invoke(body: OriginalResponseBody) {
        fragment.hideDialog()
        fragment.binding.etContent.setText("")
        ToastUtil.show("评论成功")
        fragment.refresh()
    }
}

/** comment/doComment failed (the client has shown the error): only the dialog closes. */
class CommentErrorCallback(private val fragment: CommentFragment) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        fragment.hideDialog()
    }
}

/** comment/doReply answered: the box goes back to commenting and the list reloads. */
class ReplySuccessCallback(private val fragment: CommentFragment) : (OriginalResponseBody) -> Unit {
    override fun invoke(body: OriginalResponseBody) {
        fragment.hideDialog()
        fragment.replyToId = ""
        fragment.replyType = ""
        fragment.binding.etContent.setText("")
        fragment.binding.etContent.hint = ""
        ToastUtil.show("回复成功")
        fragment.refresh()
    }
}

/** comment/doReply failed: only the dialog closes; the reply target stays for another try. */
typealias ReplyErrorCallback = CommentErrorCallback
