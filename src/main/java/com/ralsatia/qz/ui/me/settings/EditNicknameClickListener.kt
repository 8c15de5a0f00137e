/*
 * Opens the profile edit screen with the current nickname. Taps that come within a second of the
 * tap before are dropped.
 */
package com.ralsatia.qz.ui.me.settings

import android.view.View
import com.ralsatia.qz.app.MyApp
import kotlin.jvm.internal.Ref

class EditNicknameClickListener(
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
        // If there is no user info, the chain gives null and toString passes the text "null" on as
        // the nickname.
        ModifyInfoActivity.start(activity.context, "1", MyApp.userInfo()?.nickname.toString())
    }
}
