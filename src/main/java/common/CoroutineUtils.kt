package common

import config.DialogConfig
import log.LogPrinter

/** The dialogs' global settings, set at app start (BaseApplication.initDialog). */
object CoroutineUtils {
    var logger: LogPrinter? = null
    var logLevel = 0
    var debug = false

    /** Text style of the dialogs' own texts (menu items). */
    var dialogConfig = DialogConfig()
}
