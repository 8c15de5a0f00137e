package strategy

import android.util.Log
import logging.ClientConfig

/** Writes the app's log lines to logcat. */
class DefaultStrategy : ClientConfig.Strategy {
    override fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
