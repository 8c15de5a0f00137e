/*
 * Fills a queued download model with a probed duration and a save path, then hands it with the
 * state callback to DownLoadUtils.startDownload.
 */
package app.common

import android.content.Context
import com.ralsatia.qz.bean.QueueDownloadModel

class DownloadsTask(
    private val model: QueueDownloadModel,
    private val savePath: String,
    private val context: Context,
    private val callback: (DownloadState) -> Unit,
    private val onDone: () -> Unit,
) {
    suspend fun start(duration: Int) {
        model.ffMpegDuration = duration
        model.saveFile = savePath
        DownLoadUtils.startDownload(context, model, callback)
    }
}
