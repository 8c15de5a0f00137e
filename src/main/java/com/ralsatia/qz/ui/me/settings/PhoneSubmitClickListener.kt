/*
 * Sends the phone number and SMS code from PhoneActivity after a one-second throttle: to
 * "user/bindPhone" in "bind" mode, or to "user/findPhone" otherwise. It shows loading first and
 * leaves the outcome to the matching success and error handlers.
 */
package com.ralsatia.qz.ui.me.settings

import android.view.View
import api.ApiClient
import app.list.BindPhoneErrorHandler
import app.list.BindPhoneSuccessHandler
import app.list.FindPhoneErrorHandler
import app.list.FindPhoneSuccessHandler
import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.bean.TokenBean
import com.ralsatia.qz.databinding.ActivityPhoneBinding
import kotlin.jvm.internal.Ref

class PhoneSubmitClickListener(private val clickThrottle: Ref.LongRef, private val activity: PhoneActivity, private val binding: ActivityPhoneBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is the same throttle as the other listeners: a tap less than 1000 ms after the
        // previous tap, whether accepted or not, is ignored.
        val clickTirmer = (System.currentTimeMillis() - clickThrottle.element)
        clickThrottle.element = System.currentTimeMillis()
        if (clickTirmer < 1000) {
            return
        }
        if (activity.typeLazy.value == "bind") {
            val viewModel = activity.viewModel
            val phone = binding.phone.text.toString()
            val code = binding.vef.text.toString()
            viewModel.loading.value = LoadingBean(true)
            ApiClient.request(
                "user/bindPhone",
                String::class.java,
                hashMapOf("phone" to phone, "code" to code, "bind_game" to "0"),
                BindPhoneSuccessHandler(viewModel),
                BindPhoneErrorHandler(viewModel)
            )
        } else {
            val viewModel = activity.viewModel
            val phone = binding.phone.text.toString()
            val code = binding.vef.text.toString()
            viewModel.loading.value = LoadingBean(true)
            ApiClient.request(
                "user/findPhone",
                TokenBean::class.java,
                hashMapOf("phone" to phone, "code" to code),
                FindPhoneSuccessHandler(viewModel),
                FindPhoneErrorHandler(viewModel)
            )
        }
    }
}
