/*
 * Dismisses the given dialog on click. A click within 1000 ms of the click before it does nothing.
 */
package app.userhome;

import android.view.View;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class ThrottledDismissClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClick;
    public final BaseDialog dialog;

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        Ref.LongRef ref = lastClick;
        long elapsed = now - ref.element;
        // The time is saved on every click, including ignored ones, so repeated taps under a
        // second apart keep being ignored.
        ref.element = System.currentTimeMillis();
        // 1 秒内的重复点击忽略
        if (elapsed >= 1000) {
            dialog.dismiss();
        }
    }

    public ThrottledDismissClickListener(Ref.LongRef lastClick, BaseDialog dialog) {
        this.lastClick = lastClick;
        this.dialog = dialog;
    }
}
