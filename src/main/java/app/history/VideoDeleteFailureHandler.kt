package app.history

import app.list.NoOpErrorHandler

/** A failed video delete keeps the list and the selection as they are. */
val VideoDeleteFailureHandler: (Exception) -> Unit = NoOpErrorHandler.INSTANCE
