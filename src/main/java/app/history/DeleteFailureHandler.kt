package app.history

/** A failed comics delete keeps the list and the selection as they are. */
object DeleteFailureHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {
    }
}
