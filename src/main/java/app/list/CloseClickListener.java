package app.list;

import android.view.View;

import app.widget.BaseDialog;
import zb.u_2;

/**
 * Close button listener with the same 1000 ms tap debounce as the other buttons. With no dialog, a
 * tap only records its time.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final u_2 lastClickTime;
    public final BaseDialog dialog;

    public CloseClickListener(u_2 lastClickTime, BaseDialog dialog) {
        this.lastClickTime = lastClickTime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        u_2 clickTime = this.lastClickTime;
        long elapsed = currentTimeMillis - clickTime.i;
        clickTime.i = System.currentTimeMillis();
        if (elapsed < 1000) {
            return;
        }
        BaseDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
