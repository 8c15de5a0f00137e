/*
 * Clears Glide's disk cache for the settings activity when run.
 */
package com.ralsatia.qz.ui.me.settings

import com.bumptech.glide.Glide

class ClearGlideCacheTask(private val activity: SettingsActivity) : Runnable {
    override fun run() {
        Glide.get(activity).clearDiskCache()
    }
}
