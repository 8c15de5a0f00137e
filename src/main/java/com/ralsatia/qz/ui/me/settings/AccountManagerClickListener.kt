/*
 * Opens the account manager screen from the settings page. A click that comes within one second of
 * the click before it is dropped.
 */
package com.ralsatia.qz.ui.me.settings

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Ref

class AccountManagerClickListener(
    private val clickThrottle: Ref.LongRef,
    private val activity: SettingsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore clicks within one second of the previous one
        val elapsed = System.currentTimeMillis() - clickThrottle.element
        // The time is stored even when the click is dropped, so rapid taps keep the one-second
        // quiet window going.
        clickThrottle.element = System.currentTimeMillis()
        if (elapsed < 1000L) {
            return
        }
        activity.context.startActivity(
            Intent(
                activity.context,
                AccountManagerActivity::class.java
            )
        )
    }
}
