/*
 * Only the first picked file is used. A PicUploader is built from the server's upload URL and
 * token, and the upload runs in the fragment's lifecycle scope. The uploaded file's value is then
 * sent as an image message, and sendMessage closes the dialog opened here.
 */
package app.chat

import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.request.ChatRequest
import kotlinx.coroutines.launch
import upload.PicUploader
import upload.UploadPicJob

/** The picked image goes up to the upload server and is then sent as an image message. */
class ImagePickCallback(private val fragment: ChatFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: List<LocalMedia>) {
        // An empty result does nothing.
        val media = result.firstOrNull() ?: return
        // The compressed file is used when there is one; otherwise the real path, or the plain
        // path when the real path is null.
        val path = if (media.isCompressed) media.compressPath else media.realPath ?: media.path
        val info = MyApp.systemBean
        val uploader = PicUploader(info.upload_url, info.upload_token, ShowErrorHandler(fragment), "1")
        fragment.showDialog()
        fragment.lifecycleScope.launch {
            UploadPicJob({ data ->
                fragment.sendMessage(ChatRequest().apply {
                    type = "image"
                    content = data.value
                })
            }, uploader, path).run()
        }
    }

    override fun onCancel() {}
}
