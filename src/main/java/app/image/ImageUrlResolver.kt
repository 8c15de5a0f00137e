package app.image

import android.content.Context
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey

/** How images are fetched: over the anti-DDoS line or not, and the cache signature of each. */
object ImageUrlResolver {
    /** Set when the line check picked an anti-DDoS ("gaofang") line. */
    @JvmField
    var useGaoFang = false

    /** The image's cache signature: its url. */
    @JvmStatic
    fun resolve(context: Context, url: String?): Key = ObjectKey(url ?: "")
}
