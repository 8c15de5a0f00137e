package signin

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import com.ralsatia.qz.ui.me.sign_in.SignInActivity

/** Makes the two text views the notice switcher turns between. */
class NoticeViewFactory(private val activity: SignInActivity) : ViewSwitcher.ViewFactory {
    override fun makeView(): View = TextView(activity).apply {
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
    }
}
