/*
 * Streams an HTTP response body into the file new.apk under the given directory on an IO
 * coroutine. Each listener callback is switched onto the main dispatcher. Progress is derived per
 * chunk from the bytes written and the body's declared length. Any exception, a non-2xx status
 * included, ends in onError instead of onComplete.
 */
package app.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.progressmanager.body.ProgressInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Downloads the update APK to <dir>/new.apk, telling the listener (on the main thread) how far it got. */
class ApkDownloader {
    interface DownloadListener {
        fun onProgress(progressInfo: ProgressInfo?)
        fun onComplete()
        fun onError()
    }

    fun download(url: String?, dir: String, listener: DownloadListener) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A null url becomes an empty string, which Request.Builder rejects with an
                // exception, so that case also reaches onError.
                val response = OkHttpClient().newCall(Request.Builder().url(url ?: "").build()).execute()
                response.use {
                    if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                    val body = it.body!!
                    val total = body.contentLength()
                    var done = 0L
                    // Starting at -1 makes the first chunk report, even at 0%.
                    var percent = -1
                    File(dir).mkdirs()
                    File(dir, "new.apk").outputStream().use { out ->
                        val input = body.byteStream()
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            val info = ProgressInfo(done, total)
                            // Only a changed percent is posted to the main thread, so the many 8
                            // KB reads of a large file don't each cost a callback.
                            if (info.percent != percent) {
                                percent = info.percent
                                withContext(Dispatchers.Main) { listener.onProgress(info) }
                            }
                        }
                    }
                }
                // Reached after both use blocks have closed the file and the response, so the file
                // is fully written when onComplete runs.
                withContext(Dispatchers.Main) { listener.onComplete() }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { listener.onError() }
            }
        }
    }

    companion object {
        @JvmField
        var instance: ApkDownloader? = null
    }
}
