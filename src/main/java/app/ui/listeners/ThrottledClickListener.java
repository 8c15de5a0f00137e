package app.ui.listeners;

import android.view.View;

import app.widget.BaseDialog;
import zb.u_2;

public final class ThrottledClickListener implements View.OnClickListener {

    public final u_2 clickGate;

    public final BaseDialog callback;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - this.clickGate.i;
        // The stamp is refreshed even for ignored clicks, so with taps at 0, 600 and 1200 ms the
        // taps at 600 and 1200 are both dropped.
        this.clickGate.i = System.currentTimeMillis();
        if (elapsed < 1000L) return;
        BaseDialog dialog = this.callback;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public ThrottledClickListener(u_2 clickThrottle, BaseDialog dialog) {
        this.clickGate = clickThrottle;
        this.callback = dialog;
    }
}
