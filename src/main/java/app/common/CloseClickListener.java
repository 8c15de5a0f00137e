/*
 * Closes a dialog on click, but ignores any click that comes within one second of the previous
 * one.
 */
package app.common;

import android.view.View;

import app.widget.BaseDialog;

public final class CloseClickListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.LongRef lastClickTime;
    public final BaseDialog dialog;

    public CloseClickListener(kotlin.jvm.internal.Ref.LongRef lastClickTime, BaseDialog dialog) {
        this.lastClickTime = lastClickTime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - lastClickTime.element;
        // The stamp is refreshed even for ignored clicks, so after a handled tap at 5000 ms, taps
        // at 5600 and 6400 ms are both ignored, since each comes under 1000 ms after the tap
        // before it.
        lastClickTime.element = System.currentTimeMillis();
        // 1秒内的重复点击不处理
        if (elapsed < 1000L) {
            return;
        }
        dialog.dismiss();
    }
}
