package app.userhome;

import android.view.View;

import i8.l_2;
import kotlin.jvm.internal.Ref;

public final class ThrottledCloseClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClick;
    public final l_2 dialog;

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        Ref.LongRef ref = lastClick;
        long elapsed = now - ref.element;
        // The time is stored before the check, so an ignored click also pushes back the next
        // allowed one.
        ref.element = System.currentTimeMillis();
        // 1 秒内的重复点击忽略
        if (elapsed >= 1000) {
            dialog.q();
        }
    }

    public ThrottledCloseClickListener(Ref.LongRef lastClick, l_2 dialog) {
        this.lastClick = lastClick;
        this.dialog = dialog;
    }
}
