package callback

import android.app.Application
import tracker.ActivityTracker

/** The activity lifecycle callbacks the application registers; they feed the tracker. */
class ActivityCallbacks(tracker: ActivityTracker) : Application.ActivityLifecycleCallbacks by tracker
