/*
 * Ignores clicks that come within a second of the last one, then tells the bill detail activity to
 * dismiss its bill and closes the dialog it came from, if there is one. CommentSuccessDialog
 * attaches it to its close text with a fresh timer.
 */
package app.yp;

import android.view.View;

import com.ralsatia.qz.ui.appointment.BillDetailActivity;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class BillDetailCloseClickListener implements View.OnClickListener {
    /**
     * Time of the last click in epoch milliseconds; a new LongRef starts at 0, so the first real
     * click always passes.
     */
    public final Ref.LongRef clickTimer;
    public final BillDetailActivity activity;
    public final BaseDialog dialog;

    public BillDetailCloseClickListener(Ref.LongRef clickTimer, BillDetailActivity activity, BaseDialog dialog) {
        this.clickTimer = clickTimer;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // ignore clicks within one second of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - clickTimer.element;
        // The time is stamped even when the click is then ignored, so taps less than a second
        // apart keep being dropped until a full second goes by without one.
        clickTimer.element = System.currentTimeMillis();
        if (elapsed < 1000L) {
            return;
        }
        BillDetailActivity.Companion companion = BillDetailActivity.Companion;
        // The activity call runs before the dialog is dismissed; a null dialog skips only the
        // dismiss.
        activity.dismissBill();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
