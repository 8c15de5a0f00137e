package app.ui.listeners;

import android.view.View;

import app.widget.BaseDialog;
import zb.u_2;

public final class ThrottledRetryClickListener implements View.OnClickListener {

    public final u_2 clickGate;

    public final BaseDialog callback;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - this.clickGate.i;
        // Updating before the check means rapid taps keep extending the quiet window: with taps at
        // 0, 700 and 1400 ms, the later two are ignored.
        this.clickGate.i = System.currentTimeMillis();
        if (elapsed < 1000L) return;
        BaseDialog dialog = this.callback;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public ThrottledRetryClickListener(u_2 clickThrottle, BaseDialog dialog) {
        this.clickGate = clickThrottle;
        this.callback = dialog;
    }
}
