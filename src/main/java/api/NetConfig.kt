package api

import com.ralsatia.library_base.bean.GaoFang

/**
 * The API lines. They all come from one setting, the system property `api.base.url` (for example
 * http://127.0.0.1:PORT/), which the start command and the tests set.
 */
object NetConfig {
    class ChannelLine(val channel: String, val url: String)

    private val url: String = System.getProperty("api.base.url") ?: ""

    /** The lines the splash screen checks in order (it puts the channel's line first). */
    val baseUrls: MutableList<GaoFang> = mutableListOf(GaoFang(false, url))

    /** The line of each channel (hw1 is the app's default channel); the one setting serves them all. */
    val channelLines: List<ChannelLine> = listOf(ChannelLine("hw1", url))
}
