package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an ad or link url: an http(s) link in the browser. */
object LinkRouter {
    @JvmStatic
    fun open(context: Context, url: String?) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
