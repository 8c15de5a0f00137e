package content

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.witdget.list.BaseListFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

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

    /** A fresh device's session as the app's start makes it (login, system info, user); returns the user id. */
    fun session(): String = me.newSession()

    /** Leaves the app's statics (which outlive a test in the sandbox) as a fresh start finds them. */
    fun tidy() {
        MyApp.token = null
        MyApp.systemInfo = null
        MyApp.setUserInfo(null)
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

    /** The main screen on its page [page] (0 comics, 1 animation, 2 video), as the splash opens it. */
    fun main(page: Int): MainActivity = open(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("index", page))

    /** The recommend feed of a home ([cls] with its "type") once the stand-in has answered. */
    fun feed(activity: FragmentActivity, cls: Class<*>, type: String? = null): BaseListFragment<*> {
        lateinit var list: BaseListFragment<*>
        Flow.until("feed") {
            Flow.fragments(activity).firstOrNull { cls.isInstance(it) && (type == null || it.arguments?.getString("type") == type) }
                ?.let { list = it as BaseListFragment<*>; list.adapter.data.isNotEmpty() } == true
        }
        return list
    }

    /** The row at [position] of [list] once it is laid out. */
    fun row(list: RecyclerView, position: Int): View {
        until("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        fragments(this).filterIsInstance<F>().first()
}
