package app.util

import android.os.Build

object DeviceUtil {
    /** Android 10 (Q) or later. */
    @JvmStatic
    fun isAndroidQ() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
