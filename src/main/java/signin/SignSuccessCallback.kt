package signin

import app.widget.ToastUtil
import com.ralsatia.qz.ui.me.sign_in.SignInActivity

/** Signed in: shows the server's message and loads the page again (today marked, credit added). */
class SignSuccessCallback(private val activity: SignInActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        ToastUtil.show(message)
        activity.loadSignInfo()
    }
}
