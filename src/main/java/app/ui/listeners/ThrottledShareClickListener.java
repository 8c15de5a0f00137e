/*
 * Closes its dialog on a click that comes at least one second after the previous recorded click;
 * the dialog may be null, in which case nothing is closed.
 */
package app.ui.listeners;

import android.view.View;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class ThrottledShareClickListener implements View.OnClickListener {

    public final Ref.LongRef clickGate;

    public final BaseDialog callback;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - this.clickGate.element;
        // Recording before the comparison means clicks at 0, 700 and 1400 ms let only the first
        // through.
        this.clickGate.element = System.currentTimeMillis();
        if (elapsed < 1000L) return;
        BaseDialog dialog = this.callback;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public ThrottledShareClickListener(Ref.LongRef clickThrottle, BaseDialog dialog) {
        this.clickGate = clickThrottle;
        this.callback = dialog;
    }
}
