package app.history

/** A failed delete (comics or videos) keeps the list and the selection as they are. */
object DeleteFailureHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {
    }
}
