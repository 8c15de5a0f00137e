/*
 * Starts the VIP screen with the button's context and then dismisses the dialog, if any; a click
 * less than 1000 ms after the last recorded one does nothing.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.qz.ui.me.VipActivity;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class VipPlanClickListener implements View.OnClickListener {

    public final Ref.LongRef clickGate;

    public final CommonButton button;

    public final BaseDialog callback;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - this.clickGate.element;
        // Stored before comparing, so clicks at 0 and 999 ms start the screen once and push the
        // window to 999.
        this.clickGate.element = System.currentTimeMillis();
        if (elapsed < 1000L) return;
        VipActivity.VipLauncher launcher = VipActivity.launcher;
        Context context = this.button.getContext();
        // The context is read from the button at click time, and this check throws if it is null
        // before anything is launched.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        VipActivity.VipLauncher.launch(context);
        BaseDialog dialog = this.callback;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public VipPlanClickListener(Ref.LongRef clickThrottle, CommonButton commonButton, BaseDialog dialog) {
        this.clickGate = clickThrottle;
        this.button = commonButton;
        this.callback = dialog;
    }
}
