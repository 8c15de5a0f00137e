package app.history

import com.ralsatia.qz.bean.response.LoveResponse

/** The selected comics were deleted from the history: they leave the list. */
class ComicsDeleteSuccessCallback(private val fragment: ComicsHistoryFragment) : (LoveResponse?) -> Unit {
    override fun invoke(response: LoveResponse?) {
        fragment.adapter.data.removeAll { it.isSelect }
        fragment.adapter.notifyDataSetChanged()
    }
}
