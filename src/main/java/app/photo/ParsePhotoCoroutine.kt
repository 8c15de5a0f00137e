package app.photo

import com.ralsatia.qz.ui.me.settings.FindActivity
import e8.g_2
import g7.c_2
import g7.e_2
import g7.j_2
import g7.m_2
import k7.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.BitmapFactory
import java.util.HashMap
import java.util.Vector

suspend fun parsePhoto(path: String, activity: FindActivity) {
    var result: m_2? = null
    try {
        val hints = HashMap<c_2, Any>()
        val decodeFormats = Vector<Any?>()
        // Collects every format the reader may match, which is why it is paired with TRY_HARDER
        // below.
        decodeFormats.addAll(g_2.c)
        decodeFormats.addAll(g_2.d)
        decodeFormats.addAll(g_2.e)
        decodeFormats.addAll(g_2.f)
        decodeFormats.addAll(g_2.g)
        hints[c_2.TRY_HARDER] = true
        hints[c_2.POSSIBLE_FORMATS] = decodeFormats
        val multiFormatReader = g7.g_2().apply {
            d(hints)
        }

        val opts = BitmapFactory.Options()
        // This first pass reads only the image size, without loading pixels.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, opts)
        // Example: 2000x1000 gives 2000/800 = 2.5, truncated to 2. 600x1200 gives 1200/480 = 2,
        // also 2. Square or small images keep 1.
        opts.inSampleSize = when {
            opts.outWidth > opts.outHeight
                    && opts.outWidth > 800 -> (opts.outWidth / 800.toFloat()).toInt()
            opts.outWidth < opts.outHeight
                    && opts.outHeight > 480 -> (opts.outHeight / 480.toFloat()).toInt()
            else -> 1
        }.let {
            // Keeps the sample size at least 1 when the division truncates to 0.
            if (it <= 0) 1 else it
        }

        opts.inJustDecodeBounds = false

        val bitmap = BitmapFactory.decodeFile(path, opts)
        val width = bitmap.width
        val height = bitmap.height
        val data = IntArray(width * height)

        bitmap.getPixels(
            data, 0, bitmap.width, 0, 0,
            bitmap.width, bitmap.height
        )

        val source = j_2(width, height, data)
        // The value is true when the first decode failed.
        val binaryBitmap = (y1.i_2(k7.g_2(source))).let {
            try {
                result = multiFormatReader.c(it)
                false
            } catch (ignored: Exception) {
                true
            }
        }

        if (binaryBitmap) {
            // 首次解析失败
            // 反色后再尝试解析二维码
            val binaryBitmapRetry = (y1.i_2(k7.g_2(e_2(source)))).let {
                try {
                    result = multiFormatReader.c(it)
                    false
                } catch (ignored: Exception) {
                    true
                }
            }
            // Third attempt uses f_2 on the source. If it also fails, result stays null.
            if (binaryBitmapRetry) {
                try {
                    result = multiFormatReader.c(y1.i_2(f_2(source)))
                } catch (ignored: Exception) {
                }
            }
        }

        try {
            // Reader state is reset after decoding; a failure here is only logged.
            multiFormatReader.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

    val account = result?.a
    // findAccount runs on the main thread.
    withContext(Dispatchers.Main) {
        activity.findAccount(account!!)
    }
}
