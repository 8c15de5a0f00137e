package net

/** The CDN referer header from system info (cdn_header). */
object CdnConfig {
    @JvmStatic
    var header: String? = null
}
