package gameschat

import android.os.Looper
import api.ApiClient
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.bean.TokenBean
import com.ralsatia.qz.bean.UserInfoBean
import java.time.Duration
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Shadows.shadowOf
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

/**
 * What the app's start does, for a new device: logs in, then holds the system info and the
 * user; a new user has no coins and is not VIP. Returns the user's id.
 */
fun newSession(): String {
    StandIn.server()
    val token = call("user/login", TokenBean::class.java, hashMapOf("device_id" to "gameschat-" + UUID.randomUUID()))
    MyApp.updateToken(token)
    MyApp.systemInfo = call("system/info", SystemInfoBean::class.java)
    MyApp.accessor.setUserInfo(call("user/info", UserInfoBean::class.java))
    return token.user_id
}
