/*
 * Copies the user's username to the clipboard on click and confirms with a toast, ignoring taps
 * less than one second apart. The last-click time is kept in the passed-in LongRef, so every
 * holder of that ref shares one debounce window.
 */
package app.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.widget.ToastUtil
import com.ralsatia.qz.bean.UserInfoBean
import kotlin.jvm.internal.Ref

class UsernameCopyListener(
    private val clickTimeRef: Ref.LongRef,
    private val host: AnimationFragmentFactory,
    private val userInfo: UserInfoBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = clickTimeRef.element
        val elapsedRealtime = currentTime - lastClickTime
        // The time is stamped before the check, so even an ignored tap restarts the one-second
        // window.
        clickTimeRef.element = System.currentTimeMillis()
        if (elapsedRealtime < 1000L) return
        val clipboardManager = host.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val userId = userInfo.username
        clipboardManager.setPrimaryClip(ClipData.newPlainText(userId, userId))
        ToastUtil.show("复制成功,快去分享给好友吧!")
    }
}
