/*
 * Relaunches the app at its splash screen: RestartHelper builds and starts the intent, while the
 * activity calls it, finishes and shows a toast, so opening RestartActivity works as a restart
 * trigger with no screen of its own.
 */
package com.ralsatia.qz.ui.crash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralsatia.qz.ui.splash.SplashActivity
import toast.ToastUtil

class RestartActivity : AppCompatActivity() {
    class RestartHelper {
        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.start(this)
        finish()
        ToastUtil.show("应用出了点小意外，正在重新启动")
    }

    companion object {
        val helper = RestartHelper()
    }
}
