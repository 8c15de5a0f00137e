/*
 * Runs a QR scanner page with a title bar and a back button. It inherits the camera and decoding
 * from CaptureActivity, configures the capture helper for one scan, and sends the result to a
 * CallbackDispatcher.
 */
package com.ralsatia.qz.ui.me.settings

import android.os.Bundle
import android.view.View
import app.callback.CallbackDispatcher
import com.king.zxing.CaptureActivity
import com.king.zxing.camera.FrontLightMode
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.widget.layout.titlebar.OnTitleBarListener
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar

class ScanActivity : CaptureActivity() {
    override fun getLayoutId(): Int {
        // The parent class inflates this layout, which must contain the titleBar view looked up in
        // onCreate.
        return R.layout.act_scan
    }

    companion object {
        const val initialFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar can only be looked up once super.onCreate has set the content view.
        findViewById<TitleBar>(com.ralsatia.a51mh.y02l3.R.id.titleBar).run {
            setTitle("账号凭证找回")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View) {
                    // The left button is the back action and just closes the scanner.
                    finish()
                }

                override fun onTitleClick(v: View) {
                }

                override fun onRightClick(v: View) {
                }

            })
        }
        // Scanner helper settings: beep and vibrate on a result, the front light on
        // automatically (on below 45 lux, off above 100), a single scan with auto zoom.
        captureHelper.playBeep(true)
            .vibrate(true)
            .frontLightMode(FrontLightMode.AUTO)
            .tooDarkLux(45f)
            .brightEnoughLux(100f)
            .continuousScan(false)
            .supportAutoZoom(true)
            .setOnCaptureCallback(CallbackDispatcher(this, 21))
    }
}
