/*
 * Keeps the last reported chunk count and total, so setProgress may come before or after the view
 * exists; update writes them to the bar and the "current/total" text only while a binding is
 * present.
 */
package app.uploading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralsatia.qz.databinding.UploadingDialogLayoutBinding

/** The video upload's progress over the release screen: chunks sent out of all. */
class UploadingDialog : DialogFragment() {
    private var binding: UploadingDialogLayoutBinding? = null
    private var current = 0
    private var total = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back and outside taps don't close it, so it stays until the caller dismisses it.
        isCancelable = false
        val b = UploadingDialogLayoutBinding.inflate(inflater, container, false)
        binding = b
        b.tvTitle.text = "正在上传视频，请勿离开"
        // Shows any progress set before the view was created.
        update()
        return b.root
    }

    fun setProgress(current: Int, total: Int) {
        this.current = current
        this.total = total
        update()
    }

    private fun update() {
        binding?.apply {
            // The max is at least 1: with total 0 the bar gets max 1 and progress 0, and the text
            // reads "0/0".
            progress.max = total.coerceAtLeast(1)
            progress.progress = current
            tvMsg.text = "$current/$total"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later setProgress calls then only store the numbers and touch no views.
        binding = null
    }
}
