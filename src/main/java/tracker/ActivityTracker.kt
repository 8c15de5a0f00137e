package tracker

/** The same tracker as activity.ActivityTracker. */
typealias ActivityTracker = activity.ActivityTracker
