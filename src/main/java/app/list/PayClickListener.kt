/*
 * Handles the wallet's pay button. After a one-second debounce it reads the channel selected in
 * the activity's payAdapter, shows a progress dialog and posts the product and payment ids to
 * user/doRecharge, with outcomes passed to PayResultHandler and PayErrorHandler.
 */
package app.list

import android.view.View
import com.ralsatia.qz.bean.response.PayBean
import com.ralsatia.qz.bean.response.PaymentBean
import com.ralsatia.qz.bean.response.ProductBean
import com.ralsatia.qz.ui.me.WalletActivity
import app.widget.BaseDialog
import app.widget.ToastUtil
import kotlin.jvm.internal.Ref
import api.ApiClient

class PayClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: WalletActivity,
    private val product: ProductBean,
    private val listener: BaseDialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()

        val dif = currentTimeMillis - lastClickTime.element
        // The time is stored even when a tap is rejected, so after a tap at 2000 ms, taps at 2500
        // and 3400 ms are both dropped, because each is measured from the tap before it.
        lastClickTime.element = System.currentTimeMillis()
        if (dif < 1000) return
        val header = activity.payAdapter
        if (header.selectedPosition < 0) {
            ToastUtil.show("没有支付渠道")
            return
        }
        val pid = product.id
        val payId = (header.getItem(header.selectedPosition) as PaymentBean).payment_id
        activity.showDialog("正在支付……")
        ApiClient.postWithDefaults(
            path = "user/doRecharge",
            modelClass = PayBean::class.java,
            params = hashMapOf(
                "product_id" to pid,
                "payment_id" to payId,
            ),
            handleResponse = PayResultHandler(activity),
            handleError = PayErrorHandler(activity)
        )
        // The dialog closes as soon as the request is sent and does not wait for its result.
        listener?.dismiss()
    }
}
