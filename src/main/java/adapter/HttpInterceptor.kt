package adapter

import log.LogPrinter
import logging.ClientConfig

/** Hands each line the app's log printer prints on to the client config (tag, strategy). */
class HttpInterceptor(private val config: ClientConfig) : LogPrinter.Adapter {
    override fun log(priority: Int, tag: String, message: String) = config.log(priority, tag, message)
}
