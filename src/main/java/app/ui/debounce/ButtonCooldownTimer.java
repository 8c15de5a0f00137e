/*
 * A countdown that re-enables the given view when it ends; nothing happens per tick.
 */
package app.ui.debounce;

import android.os.CountDownTimer;
import android.view.View;

/**
 * 按钮节流计时器
 */
public final class ButtonCooldownTimer extends CountDownTimer {

    /**
     * 计时结束后重新启用的视图
     */
    public final View view;

    /**
     * 构造函数
     */
    public ButtonCooldownTimer(long millisInFuture, View view) {
        // The 100 ms tick interval has no effect because onTick is empty.
        super(millisInFuture, 100);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Called once when the countdown runs out, whatever the view's state is by then.
        view.setEnabled(true);
    }
}
