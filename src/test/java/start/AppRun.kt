package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralsatia.qz.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the app as the host does: from its launcher intent, letting the main looper (and its clock) run. */
object AppRun {
    val app get() = RuntimeEnvironment.getApplication()

    /** Starts the launcher activity (SplashActivity, through the manifest's launcher intent filter). */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets the main looper run (200 ms of its clock per turn) until [done], for at most [seconds] of real time. */
    fun runUntil(seconds: Long = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The activities started so far, by class name (consumed). */
    fun started(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }
        .map { it.component?.className ?: it.action ?: "" }.toList()

    /** Runs the splash flow to its end and opens the main screen it starts. */
    fun toMain(): MainActivity {
        launch()
        var main: android.content.Intent? = null
        check(runUntil {
            main = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == MainActivity::class.java.name }
            main != null
        }) { "the splash never opened the main screen" }
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
    }

    /** The texts shown in a view tree. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
