package app.history

import com.ralsatia.qz.bean.response.LoveResponse

/** After user/delHistory succeeds the comics history reloads, so the deleted rows are gone. */
class ComicsDeleteSuccessCallback(private val fragment: ComicsHistoryFragment) : (LoveResponse) -> Unit {
    override fun invoke(response: LoveResponse) = fragment.refresh()
}

/** The same for the video history. */
class VideoDeleteSuccessCallback(private val fragment: VideoHistoryFragment) : (LoveResponse) -> Unit {
    override fun invoke(response: LoveResponse) = fragment.refresh()
}

/** A failed delete keeps the list as it is; the client has already shown the error. */
object DeleteFailureHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {}
}

/** The video page's name for the same handler. */
val VideoDeleteFailureHandler = DeleteFailureHandler
