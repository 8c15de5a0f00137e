package app.videodetail

import androidx.lifecycle.lifecycleScope
import app.common.DownloadManager
import app.common.DownloadState
import app.common.DownloadsTask
import app.common.VideoTimeTask
import com.arthenica.ffmpegkit.FFprobeKit
import com.ralsatia.qz.bean.QueueDownloadModel
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The download of one video (started by DownloadAction): it queues the download, probes the
 * stream's duration, then copies it to "<download dir>/<name>.mp4". Progress reaches the
 * activity's bar (DownloadProgressUpdater); the end, failure or cancel its tip (HideDialogsAction).
 */
class FollowAdapter(
    private val videoId: String,
    private val url: String,
    private val name: String,
    private val activity: VideoDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saveFile = DownloadManager.instance.downloadDir.path + File.separator + name + ".mp4"
        val model = QueueDownloadModel(videoId, url, saveFile, name)
        DownloadManager.downJsons.add(model)
        val probe = withContext(Dispatchers.IO) {
            FFprobeKit.executeWithArguments(arrayOf("-v", "quiet", "-print_format", "json", "-show_format", "-i", url))
        }
        VideoTimeTask(probe) { duration ->
            DownloadsTask(model, saveFile, activity, ::onState) {}.start(duration)
        }.start()
    }

    /** States arrive on the engine's thread; the activity's views are changed on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private fun onState(state: DownloadState) {
        val block = when (state) {
            is DownloadState.Downloading -> DownloadProgressUpdater(state, activity, null)
            is DownloadState.Success -> HideDialogsAction("下载完成", activity, null)
            is DownloadState.Canceled -> HideDialogsAction("已取消下载", activity, null)
            is DownloadState.Failed -> HideDialogsAction("下载失败", activity, null)
            else -> return
        }
        activity.lifecycleScope.launch(Dispatchers.Main, block = block as suspend CoroutineScope.() -> Unit)
    }
}
