package app.history

/** A failed video delete keeps the list and the selection as they are. */
object VideoDeleteFailureHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {
    }
}
