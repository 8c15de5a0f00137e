/*
 * Runs one upload on the Main dispatcher and passes the result to callback. Any exception, whether
 * from the upload or from callback itself, is printed, and its message goes to the uploader's
 * onError on Main.
 */
package upload

import com.ralsatia.qz.bean.UploadPicResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadPicJob(val callback: (UploadPicResponse.DataBean) -> Unit,
                   val uploader: PicUploader,
                   val filePath: String) {

    suspend fun run() {
        try {
            withContext(Dispatchers.Main) {
                UploadAndNotify(callback, uploader, filePath).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                ReportError(uploader, e).run()
            }
        }
    }

    class ReportError(val uploader: PicUploader, val e: Exception) {
        fun run() {
            uploader.onError(e.message)
        }
    }

    /**
     * Upload and notify run in the same coroutine, so callback runs only when uploadFile returns
     * without throwing.
     */
    class UploadAndNotify(val callback: (UploadPicResponse.DataBean) -> Unit,
                          val uploader: PicUploader,
                          val filePath: String) {
        suspend fun run() {
            val response = uploader.uploadFile(filePath)
            callback(response)
        }
    }

}
