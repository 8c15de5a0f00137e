@file:JvmName("ImageLoader")

package app.ext

import android.app.Activity
import app.common.AliPayTask
import com.ralsatia.qz.bean.response.PayBean
import common.LinkRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Pays an unpaid order: with Alipay's SDK for its order string, else on its pay page in the
 * browser ("url"); then [callback]. Whether it was paid only the server knows.
 */
fun startPay(activity: Activity, payBean: PayBean, callback: () -> Unit) {
    val orderInfo = payBean.order_info
    if (payBean.pay_type == "url" || orderInfo.isNullOrEmpty()) {
        LinkRouter.open(activity, payBean.pay_url)
        callback()
    } else {
        // PayTask.pay blocks until the payment ends, so it runs off the main thread.
        GlobalScope.launch(Dispatchers.IO) { AliPayTask(activity, orderInfo, callback).start() }
    }
}
