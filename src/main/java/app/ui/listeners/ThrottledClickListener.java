/*
 * Dismisses the given dialog on click and drops clicks that arrive less than a second after the
 * last one. With a null dialog, a click does nothing beyond updating the shared timestamp.
 */
package app.ui.listeners;

import android.view.View;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class ThrottledClickListener implements View.OnClickListener {

    public final Ref.LongRef clickGate;

    public final BaseDialog callback;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - this.clickGate.element;
        // Written before the check, so a dropped click still restarts the one-second window.
        this.clickGate.element = System.currentTimeMillis();
        if (elapsed < 1000L) return;
        BaseDialog dialog = this.callback;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public ThrottledClickListener(Ref.LongRef clickThrottle, BaseDialog dialog) {
        this.clickGate = clickThrottle;
        this.callback = dialog;
    }
}
