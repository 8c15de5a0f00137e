package log

import android.util.Log

/** Prints log lines to logcat and hands each on to its adapters. */
class LogPrinter {
    /** Takes the lines a printer prints (e.g. into a file or a server's log). */
    fun interface Adapter {
        fun log(priority: Int, tag: String, message: String)
    }

    val adapters: MutableList<Adapter> = ArrayList()

    fun log(priority: Int, message: String?, vararg args: Any?) {
        val text = if (message == null) "null" else if (args.isEmpty()) message else String.format(message, *args)
        Log.println(priority, TAG, text)
        adapters.forEach { it.log(priority, TAG, text) }
    }

    private companion object {
        const val TAG = "51mh"
    }
}
