package support

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.SystemInfoBean
import com.ralsatia.qz.bean.TokenBean
import com.ralsatia.qz.bean.UserInfoBean
import com.ralsatia.qz.ui.MainActivity
import java.time.Duration
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The tests' common steps: run the app as the host does, wait for the stand-in, hold a session.

val app get() = RuntimeEnvironment.getApplication()
val server get() = StandIn.server()

/** Runs the main looper (100 ms of its clock a turn) until [get] gives neither null nor false; fails after [seconds] s. */
fun <T : Any> until(what: String = "the stand-in's answer", seconds: Int = 15, get: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val v = get()
        if (v != null && v != false) return v
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
    }
}

/** Lets the main looper run for [seconds] s. */
fun runFor(seconds: Int) {
    runCatching { until(seconds = seconds) { false } }
}

/** Starts a call and waits for the value its callback hands over. */
fun <T : Any> await(start: ((T) -> Unit) -> Unit): T {
    val result = AtomicReference<T>()
    start { result.set(it) }
    return until { result.get() }
}

/** One call through the app's API client, as another screen of the app makes it. */
fun <T : Any> call(path: String, type: Class<T>, params: Any? = null): T =
    await { ApiClient.postWithDefaults(path, type, params, success = it) }

/** The app's statics (which outlive a test in the sandbox) as a fresh process finds them; the stand-in runs. */
fun loggedOut() {
    server
    MyApp.token = null
    MyApp.systemInfo = null
    MyApp.setUserInfo(null)
}

/** What the app's start does for a new device (a new user: no coins, not VIP): logs in, keeps the system info and the user. Returns the user id. */
fun login(): String {
    server
    val token = call("user/login", TokenBean::class.java, hashMapOf("device_id" to "test-" + UUID.randomUUID()))
    MyApp.updateToken(token)
    MyApp.systemInfo = call("system/info", SystemInfoBean::class.java)
    MyApp.setUserInfo(call("user/info", UserInfoBean::class.java))
    return token.user_id
}

/** Starts the launcher activity (the manifest's launcher intent filter). */
fun launch(): Activity {
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
}

/** Runs the splash flow to its end and opens the main screen it starts. */
fun toMain(): MainActivity {
    launch()
    val main = until("the main screen") {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
    }
    return open(MainActivity::class.java, main)
}

fun <A : Activity> open(cls: Class<A>, intent: Intent): A = Robolectric.buildActivity(cls, intent).setup().get()

fun <A : Activity> open(cls: Class<A>, vararg extras: Pair<String, Any?>): A =
    open(cls, Intent(app, cls).putExtras(bundleOf(*extras)))

/** The activities started so far, by class name (or action); consumed. */
fun started(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }
    .map { it.component?.className ?: it.action ?: "" }.toList()

/** Opens the activity started last, which must be a [cls]. */
fun <A : Activity> next(cls: Class<A>): A {
    val intent = shadowOf(app).nextStartedActivity
    check(intent?.component?.className == cls.name) { "started ${intent?.component}" }
    return open(cls, intent)
}

/** Opens the [cls] that the app's own launcher [start] starts. */
fun <A : Activity> startedBy(cls: Class<A>, start: (Activity) -> Unit): A {
    start(open(Activity::class.java))
    return next(cls)
}

/** Every fragment of the activity, depth first. */
private fun FragmentActivity.fragments(): List<Fragment> {
    fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::walk)
    return supportFragmentManager.fragments.flatMap(::walk)
}

/** The first [cls] fragment for which [ready] holds, once there is one. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> FragmentActivity.fragment(cls: Class<out F>, ready: (F) -> Boolean = { true }): F =
    until(cls.simpleName) { fragments().firstOrNull { cls.isInstance(it) && ready(it as F) } as F? }

inline fun <reified F : Fragment> FragmentActivity.fragment(noinline ready: (F) -> Boolean = { true }): F = fragment(F::class.java, ready)

/** The row view of [position] once the list has laid it out. */
fun row(list: RecyclerView, position: Int): View = until("row $position") {
    list.findViewHolderForAdapterPosition(position)?.itemView ?: null.also {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }
}

/** Taps a view a second after the last tap (the screens drop a second tap within a second). */
fun tap(view: View) {
    Thread.sleep(1010)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts shown in a view tree. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The latest dialog, once it shows. */
fun dialog(): Dialog = until("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

/** The view of the showing dialog whose text is [text], if any. */
fun inDialog(text: String): View? {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::find)
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
