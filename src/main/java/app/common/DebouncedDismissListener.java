/*
 * Dismisses a dialog on click unless the click comes less than a second after the previous one; a
 * null dialog makes the click do nothing.
 */
package app.common;

import android.view.View;

import app.widget.BaseDialog;

public final class DebouncedDismissListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.LongRef lastClickTime;
    public final BaseDialog dialog;

    public DebouncedDismissListener(kotlin.jvm.internal.Ref.LongRef lastClickTime, BaseDialog dialog) {
        this.lastClickTime = lastClickTime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A fresh LongRef holds 0, so the first click yields a huge elapsed value and goes
        // through.
        long elapsed = currentTimeMillis - lastClickTime.element;
        lastClickTime.element = System.currentTimeMillis();
        // 1秒内的重复点击不处理
        if (elapsed < 1000L) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
