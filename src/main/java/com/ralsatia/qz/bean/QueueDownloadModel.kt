/*
 * Mutable record for one queued download: URL, save path, name, duration and state.
 */
package com.ralsatia.qz.bean

import app.common.DownloadState

data class QueueDownloadModel(
    var id: String = "",
    var url: String = "",
    var saveFile: String = "",
    var name: String = "",
    var ffMpegDuration: Int = 0,
    var status: DownloadState? = null
)
