package content

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import api.ApiClient
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.SystemInfoBean
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import support.StandIn

/** The content screens' common steps: the stand-in, the system info, waiting for answers. */
object Flow {
    /** Runs the main looper until [done] holds: the stand-in answers on a worker thread. */
    fun until(what: String = "the stand-in's answer", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Loads system/info as the splash does and keeps it where the screens read it. */
    fun systemInfo(): SystemInfoBean {
        StandIn.server()
        var info: SystemInfoBean? = null
        ApiClient.doPost("system/info", SystemInfoBean::class.java, null, { info = it })
        until("system info") { info != null }
        MyApp.systemInfo = info
        return info!!
    }

    /** Starts the activity the app would start from [intent] (or from the last started one). */
    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The intent [from] started last; it must be for [cls]. */
    fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val started = shadowOf(from).nextStartedActivity
        check(started.component?.className == cls.name) { "started ${started.component?.className}" }
        return open(cls, started)
    }

    /** Every fragment of [activity], depth first. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::walk)
        return activity.supportFragmentManager.fragments.flatMap(::walk)
    }

    inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        fragments(this).filterIsInstance<F>().first()
}
