package app.list;

import android.view.View;

import i8.l_2;
import zb.u_2;

/**
 * Close button listener with the same 1000 ms tap debounce as the other buttons. With no dialog, a
 * tap only records its time.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final u_2 lastClickTime;
    public final l_2 dialog;

    public CloseClickListener(u_2 lastClickTime, l_2 dialog) {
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
        l_2 dialog = this.dialog;
        if (dialog != null) {
            dialog.q();
        }
    }
}
