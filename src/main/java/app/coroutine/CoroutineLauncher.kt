package app.coroutine

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Hands on to [common.CoroutineLauncher] and kotlinx launch, for the Java callers. */
object CoroutineLauncher {
    @JvmStatic
    val mmkv: MMKV
        get() = common.CoroutineLauncher.mmkv

    /** scope.launch(context) { block() }; [mask] is the unused default-argument mask of the Java call. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
