/*
 * Forwards the logger field and both log calls to logging.LogUtil unchanged.
 */
package app.log

/** Hands on to [logging.LogUtil]. */
object LogUtil {
    @JvmField
    val logger = logging.LogUtil.printer

    @JvmStatic
    fun log(msg: String?) = logging.LogUtil.log(msg)

    @JvmStatic
    fun debug(tag: String?, msg: String?) = logging.LogUtil.debug(tag, msg)
}
