package app.common

import com.arthenica.ffmpegkit.FFprobeSession
import com.ralsatia.qz.bean.QueueDownloadModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The download engine as the Kotlin tasks call it; it hands on to [DownloadManager]. */
object DownLoadUtils {
    fun startDownload(context: android.content.Context, model: QueueDownloadModel, callback: (DownloadState) -> Unit) =
        DownloadManager.instance.startDownload(context, model, callback)

    /** A failed probe: the session is dropped and the callback gets a duration of 0. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runSuspend(session: FFprobeSession, callback: suspend (Int) -> Unit) {
        suspendCoroutineUninterceptedOrReturn<Unit> {
            DownloadManager.runSuspend(session, callback as (Any?, Any?) -> Any?, it)
        }
    }
}
