/*
 * Opens the avatar screen from the settings page. Taps that come within one second of the tap
 * before are ignored.
 */
package com.ralsatia.qz.ui.me.settings

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Ref

class AvatarClickListener(
    private val clickThrottle: Ref.LongRef,
    private val activity: SettingsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore clicks within one second of the previous one
        val elapsed = System.currentTimeMillis() - clickThrottle.element
        clickThrottle.element = System.currentTimeMillis()
        // A new LongRef starts at zero, so the first click sees an elapsed time far above 1000 ms
        // and always passes.
        if (elapsed < 1000L) {
            return
        }
        activity.context.startActivity(
            Intent(
                activity.context,
                AvatarActivity::class.java
            )
        )
    }
}
