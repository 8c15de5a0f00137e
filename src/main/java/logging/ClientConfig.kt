package logging

/** How the app's log lines are tagged ([appCode]) and where they go ([strategy]). */
class ClientConfig(builder: Builder) {
    /** Writes one log line. */
    fun interface Strategy {
        fun log(priority: Int, tag: String, message: String)
    }

    class Builder {
        var appCode: String = ""
        var strategy: Strategy? = null
    }

    val appCode = builder.appCode
    val strategy: Strategy = checkNotNull(builder.strategy) { "no strategy" }

    fun log(priority: Int, tag: String, message: String) = strategy.log(priority, "$appCode-$tag", message)
}
