/*
 * Sends the daily sign-in request when the sign button is tapped. Taps within one second of the
 * one before are ignored.
 */
package com.ralsatia.qz.ui.me.sign_in

import android.view.View
import kotlin.jvm.internal.Ref
import net.HttpClient
import signin.SignSuccessCallback

class SignClickListener(
    private val clickThrottle: Ref.LongRef,
    private val activity: SignInActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore clicks within one second of the previous one
        val elapsed = System.currentTimeMillis() - clickThrottle.element
        clickThrottle.element = System.currentTimeMillis()
        if (elapsed < 1000L) {
            return
        }
        // The job is stored on the activity, and SignSuccessCallback handles the response.
        activity.signJob = HttpClient.request(
            "user/doSign",
            String::class.java,
            onSuccess = SignSuccessCallback(activity)
        )

    }
}
