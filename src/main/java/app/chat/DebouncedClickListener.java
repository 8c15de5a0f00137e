/*
 * Dismisses a dialog on tap, ignoring any tap within a second of the previous one.
 */
package app.chat;

import android.view.View;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef guard;
    public final BaseDialog callback;
    @Override
    public final void onClick(View view) {
        long currentTimeInMillis = System.currentTimeMillis();
        Ref.LongRef clickThrottle = this.guard;
        long interval = currentTimeInMillis - clickThrottle.element;
        // Stamped before the check, so a rejected tap also restarts the one-second window; a guard
        // starting at 0 lets the first tap through.
        clickThrottle.element = System.currentTimeMillis();
        // ignore clicks within a second of the previous one
        if (interval < 1000L) {
            return;
        }
        BaseDialog baseDialog = this.callback;
        baseDialog.dismiss();
    }
    public DebouncedClickListener(Ref.LongRef clickThrottle, BaseDialog baseDialog) {
        this.guard = clickThrottle;
        this.callback = baseDialog;
    }
}
