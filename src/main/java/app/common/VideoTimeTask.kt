/*
 * Reads a video's length from an FFprobe session on the IO dispatcher and reports it in
 * milliseconds to a suspend callback. It first sizes FFmpegKit's session history from the session
 * id, then branches on the return code. Code 0 parses the JSON output. Any other code, a null code
 * or a parse error instead passes the session and callback to DownLoadUtils.runSuspend.
 */
package app.common

import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFprobeSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VideoTimeTask(
    private val session: FFprobeSession,
    private val callback: suspend (Int) -> Unit,// 回调视频时长

) {
    suspend fun start() {
        withContext(Dispatchers.IO) {
            // Session history size derived from the session, capped by FFmpegKit's hard limit
            val historySize = (session.sessionId * 10).coerceAtMost(999L).toInt()
            // A session id of 100 or more is held at 999, just below the hard limit.
            // For example, id 12 gives 120.
            if (historySize >= 1000) {
                throw IllegalArgumentException("Session history size must not exceed the hard limit!")
            }
            // Ids of zero or below give no positive size, so the history setting is left
            // unchanged.
            if (historySize > 0) {
                FFmpegKitConfig.setSessionHistorySize(historySize)
            }
            try {
                when (session.returnCode?.value) {
                    0 -> {
                        // 成功解析时长
                        // 使用JSONObject将json字符串转换为对象
                        val jsonObject = JSONObject(session.getOutput())
                        // 获取format对象
                        val formatObject = JSONObject(jsonObject.get("format").toString())
                        // 获取视频总时长
                        val videoDuration =
                            formatObject.get("duration").toString().toFloat().times(1000)
                                .toInt()

                        // ffprobe gives the duration in seconds as text, so "12.5" becomes 12500
                        // ms, and the session is cancelled before the callback runs.
                        session.cancel()
                        callback.invoke(videoDuration)
                        return@withContext
                    }

                    // Code 255 takes the same path as every other non-zero code.
                    255 -> {
                        DownLoadUtils.run {
                            runSuspend(session, callback)
                        }
                    }

                    else -> {
                        DownLoadUtils.run {
                            runSuspend(session, callback)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DownLoadUtils.run {
                    runSuspend(session, callback)
                }
            }
        }
    }
}
