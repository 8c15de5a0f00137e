/*
 * Throttled click listener: if at least 1000 ms have passed since the last click, it opens
 * RzActivity from the given UserHomeActivity and then closes the dialog.
 */
package app.userhome;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralsatia.qz.ui.appointment.RzActivity;
import com.ralsatia.qz.ui.userhome.UserHomeActivity;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThrottledRzClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClick;
    public final UserHomeActivity activity;
    public final BaseDialog dialog;

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        Ref.LongRef ref = lastClick;
        long elapsed = now - ref.element;
        // Saved before the check, so a click ignored for coming too soon still restarts the
        // one-second window. Example: clicks at 0, 600 and 1200 ms after a passed click are all
        // ignored.
        ref.element = System.currentTimeMillis();
        // 1 秒内的重复点击忽略
        if (elapsed >= 1000) {
            RzActivity.Companion companion = RzActivity.Companion;
            Context context = activity;
            Intrinsics.checkNotNullParameter(context, "context");
            // The activity serves as the Context for an explicit Intent aimed at RzActivity.
            Intent intent = new Intent(context, RzActivity.class);
            context.startActivity(intent);
            // The dialog is dismissed only after startActivity returns, and only on a click that
            // passed the throttle.
            dialog.dismiss();
        }
    }

    public ThrottledRzClickListener(Ref.LongRef lastClick, UserHomeActivity userHomeActivity, BaseDialog dialog) {
        this.lastClick = lastClick;
        this.activity = userHomeActivity;
        this.dialog = dialog;
    }

}
