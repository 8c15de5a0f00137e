package activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's one activity tracker: keeps the live activities in the order they were last resumed,
 * so dialogs shown without a context (the loading dialog) find the activity on top. Every call is
 * idempotent, so registering it twice does no harm.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    /** The most recently resumed activity that is not yet destroyed. */
    val topActivity: Activity?
        get() = activities.lastOrNull()

    init {
        if (instance == null) instance = this
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        var instance: ActivityTracker? = null
    }
}
