/*
 * Handles the submit tap on ModifyInfoActivity after a one-second throttle. In mode "1" it
 * compares the trimmed nickname and the selected sex with the stored user info and makes at most
 * one updateUserField call. In any other mode it posts the typed invite code to "user/bindParent"
 * and leaves the outcome to the BindParent handlers.
 */
package com.ralsatia.qz.ui.me.settings

import android.view.View
import app.list.BindParentErrorHandler
import app.list.BindParentSuccessHandler
import app.list.MeRefreshHandler
import app.list.MeReloadHandler
import app.list.SexUpdateHandler
import api.ApiClient
import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.app.MyApp
import kotlin.jvm.internal.Ref

class ModifySubmitClickListener(private val clickThrottle: Ref.LongRef, private val activity: ModifyInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clickTirmer = (System.currentTimeMillis() - clickThrottle.element)
        // The time is stored before the check, so rejected taps also restart the window: with taps
        // at 0, 600 and 1200 ms only the first runs, since each later tap is 600 ms after the one
        // before.
        clickThrottle.element = System.currentTimeMillis()
        if (clickTirmer < 1000) {
            return
        }
        if (activity.type == "1") {
            val text = activity.binding.et.text.toString().trim()
            val viewModel = activity.viewModel
            var newSex = "0"
            if (activity.binding.ivMan.isSelected) {
                newSex = "1"
            } else if (activity.binding.ivWomen.isSelected) {
                newSex = "2"
            }
            //判断和之前昵称是否相同
            val isNewName = text != MyApp.accessor.getUserInfo()?.nickname && text.isNotEmpty()
            val isNewSex = newSex != MyApp.accessor.getUserInfo()?.sex

            // With both changed, only the nickname is sent here, and the new sex is handed to
            // SexUpdateHandler.
            if (isNewName && isNewSex) {
                viewModel.updateUserField("nickname", text, SexUpdateHandler(viewModel, newSex))
            } else if (isNewName) {
                viewModel.updateUserField("nickname", text, MeRefreshHandler(viewModel))
            } else if (isNewSex) {
                viewModel.updateUserField("sex", newSex, MeReloadHandler(viewModel))
            } else {
                // Nothing changed, so no request is made and true is posted straight away.
                viewModel.updateResult.value = true
            }
        } else {
            val viewModel = activity.viewModel
            // Unlike the nickname, the code is sent as typed, without trimming.
            val code = activity.binding.et.text.toString()
            viewModel.loading.value = LoadingBean(true)
            ApiClient.request(
                "user/bindParent",
                String::class.java,
                hashMapOf("code" to code),
                BindParentSuccessHandler(viewModel),
                BindParentErrorHandler(viewModel)
            )
        }
    }
}
