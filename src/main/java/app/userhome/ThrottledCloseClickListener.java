/*
 * Click listener that dismisses a dialog, but only if the previous click on it came at least 1000
 * ms earlier, timed through a LongRef it is given.
 */
package app.userhome;

import android.view.View;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class ThrottledCloseClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClick;
    public final BaseDialog dialog;

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        Ref.LongRef ref = lastClick;
        // With a fresh LongRef (element 0) the first click's elapsed time is the current epoch
        // time, far above 1000, so it dismisses.
        long elapsed = now - ref.element;
        ref.element = System.currentTimeMillis();
        // 1 秒内的重复点击忽略
        if (elapsed >= 1000) {
            dialog.dismiss();
        }
    }

    public ThrottledCloseClickListener(Ref.LongRef lastClick, BaseDialog dialog) {
        this.lastClick = lastClick;
        this.dialog = dialog;
    }
}
