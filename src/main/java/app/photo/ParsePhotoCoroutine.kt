/*
 * Reads a barcode or QR code from an image file and passes its text to FindActivity.findAccount on
 * the main thread. parsePhoto reads only the image bounds to choose a sample size, decodes a
 * downscaled bitmap, and feeds its pixels to one MultiFormatReader set for every BarcodeFormat
 * with TRY_HARDER. It tries a HybridBinarizer, then the same binarizer on inverted luminance, then
 * a GlobalHistogramBinarizer, stopping at the first success. If every attempt fails or any step
 * throws, the result stays null and the activity is not called. startParsePhoto runs it on
 * Dispatchers.IO in GlobalScope.
 */
@file:JvmName("ParsePhotoCoroutine")

package app.photo

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.InvertedLuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.ralsatia.qz.ui.me.settings.FindActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.graphics.BitmapFactory
import java.util.HashMap
import java.util.Vector

suspend fun parsePhoto(path: String, activity: FindActivity) {
    var result: Result? = null
    try {
        val hints = HashMap<DecodeHintType, Any>()
        val decodeFormats = Vector<Any?>()
        decodeFormats.addAll(BarcodeFormat.values())
        hints[DecodeHintType.TRY_HARDER] = true
        hints[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
        val multiFormatReader = MultiFormatReader().apply {
            setHints(hints)
        }

        val opts = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; the flag
        // must be cleared before the real decode.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, opts)
        // Examples: 2000x1000 is wider than 800, so 2000/800 = 2.5 truncates to 2; 600x1200 gives
        // 1200/480 = 2; square or small images get 1. BitmapFactory rounds non-power-of-two sample
        // sizes down.
        opts.inSampleSize = when {
            opts.outWidth > opts.outHeight
                    && opts.outWidth > 800 -> (opts.outWidth / 800.toFloat()).toInt()
            opts.outWidth < opts.outHeight
                    && opts.outHeight > 480 -> (opts.outHeight / 480.toFloat()).toInt()
            else -> 1
        }.let {
            if (it <= 0) 1 else it
        }

        opts.inJustDecodeBounds = false

        val bitmap = BitmapFactory.decodeFile(path, opts)
        val width = bitmap.width
        val height = bitmap.height
        // Holds one ARGB int per pixel, row by row with stride width, in the layout
        // RGBLuminanceSource expects.
        val data = IntArray(width * height)

        bitmap.getPixels(
            data, 0, bitmap.width, 0, 0,
            bitmap.width, bitmap.height
        )

        val source = RGBLuminanceSource(width, height, data)
        // The let yields true when decoding threw, so this name holds a failure flag, not a
        // bitmap; on success result is already set.
        val binaryBitmap = (BinaryBitmap(HybridBinarizer(source))).let {
            try {
                result = multiFormatReader.decodeWithState(it)
                false
            } catch (ignored: Exception) {
                true
            }
        }

        if (binaryBitmap) {
            // 首次解析失败
            // 反色后再尝试解析二维码
            val binaryBitmapRetry = (BinaryBitmap(HybridBinarizer(InvertedLuminanceSource(source)))).let {
                try {
                    result = multiFormatReader.decodeWithState(it)
                    false
                } catch (ignored: Exception) {
                    true
                }
            }
            // Third attempt uses the global histogram binarizer on the source. If it also fails, result stays null.
            if (binaryBitmapRetry) {
                try {
                    result = multiFormatReader.decodeWithState(BinaryBitmap(GlobalHistogramBinarizer(source)))
                } catch (ignored: Exception) {
                }
            }
        }

        try {
            // Clears the state the reader keeps after decodeWithState, once all attempts are done.
            multiFormatReader.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

    // A null result, meaning no code was found or an exception occurred, ends the function here.
    val account = result?.text ?: return
    // The hop to Main is needed because startParsePhoto runs this function on the IO dispatcher.
    withContext(Dispatchers.Main) {
        activity.findAccount(account)
    }
}

/** Starts [parsePhoto] off the main thread, as the gallery pick callback does. */
fun startParsePhoto(path: String, activity: FindActivity): Job =
    GlobalScope.launch(Dispatchers.IO) { parsePhoto(path, activity) }
