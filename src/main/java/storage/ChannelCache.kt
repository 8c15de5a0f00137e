package storage

import common.CoroutineLauncher

/** The APK channel found at the first start, kept in the app's store so later starts skip the lookup. */
object ChannelCache {
    @JvmStatic
    var channel: String?
        get() = CoroutineLauncher.mmkv.decodeString("APK_CHANNEL", null)
        set(value) {
            CoroutineLauncher.mmkv.encode("APK_CHANNEL", value)
        }
}
