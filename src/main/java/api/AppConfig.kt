package api

import com.ralsatia.library_base.bean.GaoFang

/** The API line in use: the one that passed the splash screen's line check, else the configured one. */
object AppConfig {
    /** Set by the line check (BaseUrlObserver). */
    @JvmField
    var gaoFang: GaoFang? = null

    val config = this
    val instance = this

    /** The configured line. */
    val defaults: GaoFang get() = NetConfig.baseUrls.last()

    fun current(): GaoFang = gaoFang ?: defaults

    fun getBaseHost(): GaoFang = current()
}
