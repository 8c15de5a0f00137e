package wallet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import api.ApiClient
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.bean.TokenBean
import com.ralsatia.qz.bean.UserInfoBean
import java.time.Duration
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.StandIn

/** Runs the main looper (and its clock) until the condition holds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}

/** One call through the app's API client, answered on the main thread. */
fun <T> call(path: String, type: Class<T>, params: Any? = null): T {
    val result = AtomicReference<T>()
    ApiClient.postWithDefaults(path, type, params, success = { result.set(it) })
    waitUntil(path) { result.get() != null }
    return result.get()
}

/** What the app's start does for a new device: logs in and holds the system info and the user. */
fun newSession(): String {
    StandIn.server()
    val token = call("user/login", TokenBean::class.java, hashMapOf("device_id" to "wallet-" + UUID.randomUUID()))
    MyApp.updateToken(token)
    MyApp.systemInfo = call("system/info", SystemInfoBean::class.java)
    MyApp.accessor.setUserInfo(call("user/info", UserInfoBean::class.java))
    return token.user_id
}

fun isVip() = call("user/info", UserInfoBean::class.java).is_vip

/** Starts the activity the way [launch] (the app's own launcher) asks for it. */
fun <A : Activity> started(type: Class<A>, launch: (Activity) -> Unit): A {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    launch(host)
    val intent: Intent = shadowOf(host).nextStartedActivity
    check(intent.component?.className == type.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The payment tip that startPay's callback shows once the (stand-in) payment has answered. */
fun waitForPaymentTip(): Dialog {
    waitUntil("the payment tip") {
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.startsWith("支付成功后") == true
    }
    return ShadowDialog.getLatestDialog()
}
