package com.ralsatia.qz.ui.splash

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView

import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.view.CommonButton
import com.ralsatia.qz.bean.SystemInfoBean

import app.dialogview.DialogBase

import app.widget.BaseDialog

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
            // The label depends on isOfficial. Only the non-official button goes on to
            // MainActivity; the official one leaves the dialog open.
            text = if (isOfficial) "官网升级" else "暂不升级"
            setOnClickListener {
                if (!isOfficial) {
                    activity.startMainActivity()
                }
            }
        }
        v.findViewById<View>(R.id.btnAccount).apply {
            setOnClickListener {
                // Closes the splash activity.
                activity.finish()
            }
        }
        v.findViewById<View>(R.id.btnUpdate).apply {
            setOnClickListener {
            }
        }
    }
}
