package app.chat;

import android.view.View;

import app.widget.BaseDialog;
import zb.u_2;

/**
 * Closes the dialog on click. Repeated taps less than a second apart are dropped by the shared
 * throttle.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final u_2 guard;
    public final BaseDialog callback;
    @Override
    public final void onClick(View view) {
        long currentTimeInMillis = System.currentTimeMillis();
        u_2 clickThrottle = this.guard;
        long interval = currentTimeInMillis - clickThrottle.i;
        // The timestamp is stored even when the click is dropped, so steady tapping keeps every
        // tap suppressed.
        clickThrottle.i = System.currentTimeMillis();
        // ignore clicks within a second of the previous one
        if (interval < 1000L) {
            return;
        }
        BaseDialog baseDialog = this.callback;
        baseDialog.close();
    }
    public DebouncedClickListener(u_2 clickThrottle, BaseDialog baseDialog) {
        this.guard = clickThrottle;
        this.callback = baseDialog;
    }
}
