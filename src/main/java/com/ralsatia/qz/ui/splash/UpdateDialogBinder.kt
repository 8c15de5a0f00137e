package com.ralsatia.qz.ui.splash

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView

import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.view.CommonButton
import com.ralsatia.qz.bean.SystemInfoBean

import app.dialogview.DialogBase

import app.widget.BaseDialog
import app.util.ClickThrottle
import splash.handlers.AdClickListener
import splash.handlers.BackClickListener
import splash.handlers.UpdateClickListener

class UpdateDialogBinder(
        private val systemdata: SystemInfoBean,
        private val isOfficial: Boolean,
        private val activity: SplashActivity
) : DialogBase<BaseDialog>(R.layout.dialog_update) {
    override fun bindView(dialog: BaseDialog, v: View) {
        v.findViewById<TextView>(R.id.tvContent).apply {
            text = systemdata.version_description
            // Lets a long description scroll inside the TextView.
            movementMethod = ScrollingMovementMethod.getInstance()
        }

        v.findViewById<CommonButton>(R.id.btnClose).apply {
            // The label depends on isOfficial. The official button opens the site and leaves the
            // dialog open; the other one closes it and goes on (ad, else the main screen).
            text = if (isOfficial) "官网升级" else "暂不升级"
            setOnClickListener(AdClickListener(ClickThrottle(), isOfficial, dialog, systemdata, activity))
        }
        // Opens the account card (to keep the account before updating).
        v.findViewById<View>(R.id.btnAccount).setOnClickListener(BackClickListener(ClickThrottle(), activity))
        v.findViewById<View>(R.id.btnUpdate).setOnClickListener(UpdateClickListener(ClickThrottle(), dialog, activity, systemdata))
    }
}
