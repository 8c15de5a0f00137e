/*
 * Opens the VIP screen with the button's context and closes the dialog passed in, unless this
 * click follows the last recorded one by under a second. It keeps the same gate logic and order as
 * the other throttled listeners.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.qz.ui.me.VipActivity;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class VipPromoClickListener implements View.OnClickListener {

    public final Ref.LongRef clickGate;

    public final CommonButton button;

    public final BaseDialog callback;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - this.clickGate.element;
        // The gate time is replaced before the check, so rapid repeated taps keep being ignored.
        this.clickGate.element = System.currentTimeMillis();
        if (elapsed < 1000L) return;
        VipActivity.VipLauncher launcher = VipActivity.launcher;
        Context context = this.button.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Launching comes first, so if starting the screen throws, the dialog stays open.
        VipActivity.VipLauncher.launch(context);
        BaseDialog dialog = this.callback;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public VipPromoClickListener(Ref.LongRef clickThrottle, CommonButton commonButton, BaseDialog dialog) {
        this.clickGate = clickThrottle;
        this.button = commonButton;
        this.callback = dialog;
    }
}
