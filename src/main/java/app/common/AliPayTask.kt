/*
 * Pays an order string through the Alipay SDK, then notifies the caller on the main dispatcher.
 */
package app.common

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayTask(
    private val activity: Activity,
    private val orderInfo: String,
    private val callback: () -> Unit,// 回调
) {
    suspend fun start() {
        val alipay = PayTask(activity)
        // This runs on the caller's dispatcher, and its returned result is not read.
        alipay.pay(orderInfo, true)
        withContext(Dispatchers.Main) { callback.invoke() }
    }
}
