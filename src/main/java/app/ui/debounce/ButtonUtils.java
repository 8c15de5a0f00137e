/*
 * Disables a view at once and starts a one-second ButtonCooldownTimer that enables it again.
 */
package app.ui.debounce;

import android.view.View;

/**
 * 按钮工具类
 */
public final class ButtonUtils {

    /**
     * 临时禁用按钮，1 秒后重新启用
     */
    public static void disableTemporarily(View view) {
        view.setEnabled(false);
        new ButtonCooldownTimer(1000, view).start();
    }
}
