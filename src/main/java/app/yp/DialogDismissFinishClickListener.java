/*
 * After a one-second debounce, dismisses a dialog and then finishes the release activity, closing
 * both the dialog and the screen behind it.
 */
package app.yp;

import android.view.View;

import com.ralsatia.qz.ui.appointment.ReleaseActivity;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class DialogDismissFinishClickListener implements View.OnClickListener {
    public final Ref.LongRef clickTimer;
    public final BaseDialog dialog;
    /**
     * This activity is finished on each accepted click, whether or not the dialog is null.
     */
    public final ReleaseActivity activity;

    public DialogDismissFinishClickListener(Ref.LongRef clickTimer, BaseDialog dialog, ReleaseActivity activity) {
        this.clickTimer = clickTimer;
        this.dialog = dialog;
        this.activity = activity;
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
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.finish();
    }
}
