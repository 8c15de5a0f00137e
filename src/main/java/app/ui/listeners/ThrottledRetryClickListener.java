/*
 * On click, closes the stored dialog if there is one; clicks closer than one second to the
 * previous one are ignored, and no other action is taken.
 */
package app.ui.listeners;

import android.view.View;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class ThrottledRetryClickListener implements View.OnClickListener {

    public final Ref.LongRef clickGate;

    public final BaseDialog callback;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - this.clickGate.element;
        // The time is saved whether or not the click passes, so a tap at 500 ms after one at 0 is
        // dropped and moves the window to 500.
        this.clickGate.element = System.currentTimeMillis();
        if (elapsed < 1000L) return;
        BaseDialog dialog = this.callback;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public ThrottledRetryClickListener(Ref.LongRef clickThrottle, BaseDialog dialog) {
        this.clickGate = clickThrottle;
        this.callback = dialog;
    }
}
