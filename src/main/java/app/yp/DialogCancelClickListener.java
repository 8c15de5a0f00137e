/*
 * Dismisses a dialog but ignores any click that comes within a second of the one before; its code
 * matches DialogDismissClickListener.
 */
package app.yp;

import android.view.View;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class DialogCancelClickListener implements View.OnClickListener {
    /**
     * Holds the last-click time; if several listeners share one LongRef, they debounce together.
     */
    public final Ref.LongRef clickTimer;
    public final BaseDialog dialog;

    public DialogCancelClickListener(Ref.LongRef clickTimer, BaseDialog dialog) {
        this.clickTimer = clickTimer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // ignore clicks within one second of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - clickTimer.element;
        clickTimer.element = System.currentTimeMillis();
        if (elapsed < 1000L) {
            return;
        }
        // With a null dialog, an accepted click only updates the timer.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
