package app.image

import android.content.Context
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.signature.ObjectKey
import net.CdnConfig

/** How images are fetched: over the anti-DDoS line or not, and with the CDN's referer header. */
object ImageUrlResolver {
    /** Set when the line check picked an anti-DDoS ("gaofang") line. */
    @JvmField
    var useGaoFang = false

    /** The image's url with the CDN referer header, as a Glide key. */
    @JvmStatic
    fun resolve(context: Context, url: String?): Key {
        if (url.isNullOrEmpty()) return ObjectKey("")
        val header = CdnConfig.header
        if (header.isNullOrEmpty()) return GlideUrl(url)
        return GlideUrl(url, LazyHeaders.Builder().addHeader("referer", header).build())
    }
}
