package common

import com.tencent.mmkv.MMKV

/** The app's key-value store, set at app start (BaseApplication) to MMKV.defaultMMKV(). */
object CoroutineLauncher {
    lateinit var mmkv: MMKV
}

/** The app's key-value store ([CoroutineLauncher.mmkv]). */
val mmkv: MMKV
    get() = CoroutineLauncher.mmkv
