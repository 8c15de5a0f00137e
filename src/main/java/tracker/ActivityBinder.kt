package tracker

import android.app.Activity

object ActivityBinder {
    /** Puts an activity that exists before the callbacks are registered on top of the tracker. */
    @JvmStatic
    fun bindToActivity(activity: Activity) {
        (ActivityTracker.instance ?: ActivityTracker()).onActivityResumed(activity)
    }
}
