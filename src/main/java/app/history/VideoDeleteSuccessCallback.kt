package app.history

import com.ralsatia.qz.bean.response.LoveResponse

/** The selected videos were deleted from the history: they leave the list. */
class VideoDeleteSuccessCallback(private val fragment: VideoHistoryFragment) : (LoveResponse?) -> Unit {
    override fun invoke(response: LoveResponse?) {
        fragment.adapter.data.removeAll { it.isSelect }
        fragment.adapter.notifyDataSetChanged()
    }
}
