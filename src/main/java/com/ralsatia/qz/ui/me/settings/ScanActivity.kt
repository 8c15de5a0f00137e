package com.ralsatia.qz.ui.me.settings

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import app.callback.CallbackDispatcher
import com.king.zxing.CaptureActivity
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.layout.titlebar.OnTitleBarListener
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar
import e8.g_2

/**
 * Scanner screen with a title bar whose back button closes it.
 */
class ScanActivity : CaptureActivity() {
    override fun g(): Int {
        return R.layout.act_scan
    }

    companion object {
        const val initialFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TitleBar>(com.ralsatia.a51mh.y02l3.R.id.titleBar).run {
            setTitle("账号凭证找回")
            setOnTitleBarListener(object : OnTitleBarListener {
                // Only the left button acts; title and right clicks are ignored.
                override fun onLeftClick(v: View) {
                    finish()
                }

                override fun onTitleClick(v: View) {
                }

                override fun onRightClick(v: View) {
                }

            })
        }
        // Scanner helper settings
        l.x = true
        l.n?.k = true;
        l.y = true
        l.n?.l = true;
        l.s = g_2.d
        // commit() writes the preference before returning, so the stored value is already in place
        // when the rest of onCreate runs.
        PreferenceManager.getDefaultSharedPreferences(l.i)
            .edit()
            .putString(
                "preferences_front_light_mode",
                "AUTO"
            )
            .commit()
        l.z = 45f
        l.o?.a=45f

        app.callback.A = 100f
        l.o?.a=45f

        l.w = false
        l.v = true
        l.j?.q=true

        app.callback.B = CallbackDispatcher(this, 21)
    }
}
