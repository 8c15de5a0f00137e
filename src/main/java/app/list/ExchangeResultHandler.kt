package app.list

import api.ApiClient
import app.widget.ToastUtil
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.ui.me.ExchangeActivity

/**
 * The code was accepted: the button shows success, the code log reloads and the user is read again,
 * since the code may have changed the user's VIP.
 */
class ExchangeResultHandler(private val activity: ExchangeActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        activity.binding.exchange.showSucceed()
        ToastUtil.show(message)
        activity.fragment.refresh()
        ApiClient.postWithDefaults("user/info", UserInfoBean::class.java, onSuccess = { MyApp.accessor.setUserInfo(it) })
    }
}
