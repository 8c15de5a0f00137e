/*
 * Dismisses a dialog on click, but ignores any click that comes within one second of the previous
 * one.
 */
package app.list;

import android.view.View;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class CloseClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final BaseDialog dialog;

    public CloseClickListener(Ref.LongRef lastClickTime, BaseDialog dialog) {
        this.lastClickTime = lastClickTime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Ref.LongRef clickTime = this.lastClickTime;
        // The holder's time is overwritten even for ignored clicks, so rapid tapping keeps
        // extending the lockout. For example, clicks at 0, 600 and 1300 ms: the first passes
        // because the holder starts at 0, the second is 600 ms after it and is dropped, and the
        // third is only 700 ms after the second and is dropped too.
        long elapsed = currentTimeMillis - clickTime.element;
        clickTime.element = System.currentTimeMillis();
        if (elapsed < 1000) {
            return;
        }
        BaseDialog dialog = this.dialog;
        // A null dialog is tolerated; the click is then only recorded.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
