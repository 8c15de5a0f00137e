/*
 * Reads the controller's file in chunk-sized pieces, hands each piece to the controller's upload
 * call, then asks the controller to confirm the finished upload. The start notice and error
 * callbacks are switched to the main dispatcher. The controller's chunk counter is advanced here
 * before each upload. Both streams are closed in finally on every path.
 */
package app.upload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.FileInputStream

class UploadFileTask(private val controller: UploadVideoController) {

    suspend fun run() {
        val file = controller.file
        // A missing file reports onError and returns.
        if (!file.exists()) {
            withContext(Dispatchers.Main) {
                controller.onError("文件不存在")
            }
            return
        }

        val chunk = ByteArray(controller.chunkSize.toInt())
        val fis = FileInputStream(file)
        val bis = BufferedInputStream(fis)
        withContext(Dispatchers.Main) {
            controller.listener?.onUploadStart(controller.chunkCount)
        }
        var count: Int

        try {
            while (bis.read(chunk).also { count = it } != -1) {
                // Incrementing before the upload makes the first chunk go out as index 1, and the
                // listener sees that same index.
                controller.chunkIndex += 1
                // A read may fill less than the buffer, as the last piece of a file does, so only
                // the first count bytes are sent.
                chunk.copyOfRange(0, count).also { b ->
                    controller.uploadChunk(b)
                }
            }
            controller.checkUpload()
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                controller.onError(e.message)
            }
        } finally {
            bis.close()
            fis.close()
        }
    }
}
