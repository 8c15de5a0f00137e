package app.image

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralsatia.a51mh.y02l3.R

/**
 * The app's entry to Glide (what Glide's generated GlideApp is): Glide.with(...) hands out the
 * app's [ImageLoaderRequest], whose builders carry the app's options.
 */
object ImageLoader {
    /** Placeholder and error image of list covers. */
    @JvmField
    val DEFAULT_OPTIONS: RequestOptions =
        RequestOptions().placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)

    @JvmStatic
    fun with(context: Context): ImageLoaderRequest = Glide.with(context) as ImageLoaderRequest

    @JvmStatic
    fun with(fragment: Fragment): ImageLoaderRequest = Glide.with(fragment) as ImageLoaderRequest

    @JvmStatic
    fun with(view: View): ImageLoaderRequest = Glide.with(view) as ImageLoaderRequest
}
