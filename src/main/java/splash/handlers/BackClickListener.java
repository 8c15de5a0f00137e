/*
 * Opens the ID card screen from the splash activity, behind the same one-second debounce the other
 * splash listeners use.
 */
package splash.handlers;

import android.view.View;

import app.util.ClickThrottle;
import com.ralsatia.qz.ui.me.IDcardActivity;
import com.ralsatia.qz.ui.splash.SplashActivity;

/**
 * 点击后打开IDcardActivity的监听器
 *
 * 防抖处理：限制点击频率为1秒一次，防止用户快速连续点击导致多次跳转
 *
 * @param clickGate 防抖工具实例，用于限制点击频率
 *
 */
public final class BackClickListener implements View.OnClickListener {

    public final ClickThrottle clickGate;
    public final SplashActivity activity;

    public BackClickListener(ClickThrottle clickGate, SplashActivity activity) {
        this.clickGate = clickGate;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - this.clickGate.lastClickTime;
        // lastClickTime is updated before the check, so a rejected tap still restarts the 1000 ms
        // window.
        this.clickGate.lastClickTime = System.currentTimeMillis();
        if (elapsed < 1000) {
            return;
        }
        IDcardActivity.Companion.start(this.activity);
    }
}
