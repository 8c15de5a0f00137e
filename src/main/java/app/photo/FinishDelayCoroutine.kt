/*
 * Waits 1000 ms without blocking a thread, then finishes the given activity.
 */
package app.photo

import com.ralsatia.qz.ui.me.settings.ModifyInfoActivity
import kotlinx.coroutines.delay

suspend fun finishDelay(activity: ModifyInfoActivity) {
    delay(1000)
    activity.finish()
}
