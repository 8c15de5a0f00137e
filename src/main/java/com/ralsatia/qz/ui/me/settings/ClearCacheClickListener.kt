/*
 * Clears Glide's image disk cache when the clear-cache bar is tapped, ignoring repeat taps within
 * one second.
 */
package com.ralsatia.qz.ui.me.settings

import android.view.View
import kotlin.jvm.internal.Ref
import utils.ToastUtil

class ClearCacheClickListener(
    private val clickThrottle: Ref.LongRef,
    private val activity: SettingsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore clicks within one second of the previous one
        val elapsed = System.currentTimeMillis() - clickThrottle.element
        clickThrottle.element = System.currentTimeMillis()
        if (elapsed < 1000L) {
            return
        }
        // The toast shows before the clear is done. Glide's clearDiskCache must run off the main
        // thread, so it gets its own thread.
        ToastUtil.show("已清理")
        Thread(
            ClearGlideCacheTask(
                activity
            )
        ).start()
    }
}
