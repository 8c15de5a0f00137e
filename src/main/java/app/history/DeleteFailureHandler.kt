package app.history

import app.list.NoOpErrorHandler

/** A failed delete (comics or videos) keeps the list and the selection as they are. */
val DeleteFailureHandler: (Exception) -> Unit = NoOpErrorHandler.INSTANCE
