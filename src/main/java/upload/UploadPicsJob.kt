/*
 * Uploads a list of paths one after another, awaiting each before the next and collecting the
 * results in path order. After the last upload, the progress listener is told once on the Main
 * dispatcher and callback gets the full list. The first failure stops the loop, drops the results
 * so far and reports through onError instead.
 */
package upload

import com.ralsatia.qz.bean.UploadPicResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 逐个上传图片
 */
class UploadPicsJob(val paths: List<String>, val uploader: PicUploader, val callback: (ArrayList<UploadPicResponse.DataBean>) -> Unit) {

    suspend fun run() {
        val ret = arrayListOf<UploadPicResponse.DataBean>()
        try {
            var current = -1
            paths.forEach {
                // 等待上传完成
                val response = uploader.uploadFile(it)
                ret.add(response)
                current++
            }
            withContext(Dispatchers.Main) {
                NotifyProgress(current, uploader, callback, ret).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                ReportBatchError(uploader, e).run()
            }
        }
    }

    class NotifyProgress(val current: Int, val uploader: PicUploader, val callback: (ArrayList<UploadPicResponse.DataBean>) -> Unit, val ret: ArrayList<UploadPicResponse.DataBean>) {
        fun run() {
            // current ends at paths.size - 1, so three paths report 3. For an empty list current
            // stays -1, the listener gets 0 and callback gets an empty list.
            val newChunkNumber = current + 1
            uploader.onProgressListener?.onChunkUploaded(newChunkNumber)
            callback(ret)
        }
    }

    class ReportBatchError(val uploader: PicUploader, val e: Exception) {
        fun run() {
            uploader.onError(e.message)
        }
    }
}
