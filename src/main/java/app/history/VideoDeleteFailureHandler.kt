package app.history

/** A failed video delete: handled as [DeleteFailureHandler]. */
typealias VideoDeleteFailureHandler = DeleteFailureHandler
