package com.ralsatia.library_base.bean

/**
 * Request of system/info: the device id, the invite code read at start (url), the channel and
 * the channel line.
 */
data class RequestSystemInfoBody(
    var device_id: String,
    var url: String,
    var channel: String,
    var base_url: String
)
