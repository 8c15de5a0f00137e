/*
 * Requests an SMS code for the typed phone number from "system/sendSms" after a one-second
 * throttle, sending the screen's type along. It hands SendCodeSuccessHandler a SendCodeStarter
 * that starts the send button.
 */
package com.ralsatia.qz.ui.me.settings

import android.view.View
import api.ApiClient
import app.list.SendCodeSuccessHandler
import com.ralsatia.qz.databinding.ActivityPhoneBinding
import kotlin.jvm.internal.Ref
import util.ToastUtil

class SendCodeClickListener(private val clickThrottle: Ref.LongRef, private val binding: ActivityPhoneBinding, private val activity: PhoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clickTirmer = (System.currentTimeMillis() - clickThrottle.element)
        clickThrottle.element = System.currentTimeMillis()
        if (clickTirmer < 1000) {
            return
        }
        // An empty field only shows a toast, and no request is made.
        if (binding.phone.text.toString().isEmpty()) {
            ToastUtil.show("请输入手机号码")
        } else {
            // makes sure the view model has been created
            activity.viewModel
            val phone = binding.phone.text.toString()
            // typeLazy is non-null when the screen is opened through PhoneActivity.start;
            // otherwise !! throws.
            val type = activity.typeLazy.value!!
            val onSent = SendCodeStarter(binding)
            ApiClient.request(
                "system/sendSms",
                Any::class.java,
                hashMapOf("phone" to phone, "type" to type),
                SendCodeSuccessHandler(onSent)
            )
        }
    }

}
