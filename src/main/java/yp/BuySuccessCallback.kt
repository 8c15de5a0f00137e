package yp

import app.widget.ToastUtil
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.ui.appointment.YpDetailActivity

/** yp/doBuy went through: the detail is loaded again, now with the contact. */
class BuySuccessCallback(private val activity: YpDetailActivity) : (LoveResponse?) -> Unit {
    override fun invoke(response: LoveResponse?) {
        ToastUtil.show("购买成功")
        activity.loadDetail()
    }
}
