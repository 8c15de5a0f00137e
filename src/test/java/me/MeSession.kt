package me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.bean.TokenBean
import com.ralsatia.qz.bean.UserInfoBean
import java.time.Duration
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.StandIn

/** Runs the main looper (and its clock) until [condition] holds, for at most 10 s. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}

/** One call through the app's API client (as another screen of the app makes it). */
fun <T> call(path: String, type: Class<T>, params: Any? = null): T {
    val result = AtomicReference<T>()
    ApiClient.postWithDefaults(path, type, params, success = { result.set(it) })
    waitUntil(path) { result.get() != null }
    return result.get()
}

/** What the app's start does for a device: logs in and holds the system info and the user. Returns the user id. */
fun newSession(device: String = "me-" + UUID.randomUUID()): String {
    StandIn.server()
    val token = call("user/login", TokenBean::class.java, hashMapOf("device_id" to device))
    MyApp.updateToken(token)
    MyApp.systemInfo = call("system/info", SystemInfoBean::class.java)
    MyApp.setUserInfo(call("user/info", UserInfoBean::class.java))
    return token.user_id
}

/** The stand-in's record of a user. */
fun server(userId: String) = StandIn.server().userData(userId)

/** Taps a view; the screens ignore a second tap within a second, so taps are a second apart. */
fun tap(view: View) {
    Thread.sleep(1010)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
    Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

/** The row view of [position] once the list has laid it out. */
fun row(rv: RecyclerView, position: Int): View {
    waitUntil("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The class name of the next screen an activity started. */
fun started(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className
