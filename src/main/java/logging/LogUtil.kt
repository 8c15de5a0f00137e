package logging

import log.LogPrinter

/** The app's log: to logcat and to the adapters added to [printer]. */
object LogUtil {
    @JvmField
    val printer = LogPrinter()

    @JvmStatic
    fun log(msg: String?) = printer.log(android.util.Log.DEBUG, msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) = printer.log(android.util.Log.DEBUG, "$tag: $msg")
}
