/*
 * One click listener serves two splash buttons, chosen by action. 0 reruns the route check with a
 * progress message. Any other value opens the main screen, but only once the ad countdown label
 * reads 进入.
 */
package splash.handlers;

import android.view.View;

import com.ralsatia.qz.ui.splash.SplashActivity;
import com.ralsatia.qz.ui.splash.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 闪屏页点击监听器
 *
 * 处理闪屏页的重试和进入点击事件
 * 使用单个类通过action参数处理不同的点击事件
 *
 * @param activity SplashActivity实例
 * @param action 点击动作类型：
 *               0 = 错误重试 - 重新检查路由
 *               其他 = 广告倒计时显示“进入”时，启动主页
 *
 */

public final class SplashClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final int action;

    public SplashClickListener(SplashActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // Every non-zero action, not just one value, falls to the default branch.
        switch (action) {
            case 0:
                onRetryClick(activity);
                break;
            default:
                onAdTimeClick(activity);
                break;
        }
    }

    private static void onRetryClick(SplashActivity activity) {
        activity.getSplashViewModel().checkRoutes("线路检测中...", true);
    }

    private static void onAdTimeClick(SplashActivity activity) {
        // Taps while the label still shows the countdown do nothing.
        if (Intrinsics.areEqual(activity.getBinding().tvAdTime.getText(), "进入")) {
            activity.startMainActivity();
        }
    }
}
