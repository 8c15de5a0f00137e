/*
 * Sends the user to the VIP screen from a dialog button and then closes the dialog, provided the
 * click comes at least a second after the previous one. The button only supplies the context used
 * to start the screen.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.qz.ui.me.VipActivity;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class VipBenefitClickListener implements View.OnClickListener {

    public final Ref.LongRef clickGate;

    public final CommonButton button;

    public final BaseDialog callback;

    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within one second of the previous one
        long now = System.currentTimeMillis();
        long elapsed = now - this.clickGate.element;
        this.clickGate.element = System.currentTimeMillis();
        // A dropped click neither launches nor dismisses, but it still moves the stored time
        // forward.
        if (elapsed < 1000L) return;
        VipActivity.VipLauncher launcher = VipActivity.launcher;
        Context context = this.button.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        VipActivity.VipLauncher.launch(context);
        // Dismissed after the launch, so the screen is started even when no dialog was given.
        BaseDialog dialog = this.callback;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public VipBenefitClickListener(Ref.LongRef clickThrottle, CommonButton commonButton, BaseDialog dialog) {
        this.clickGate = clickThrottle;
        this.button = commonButton;
        this.callback = dialog;
    }
}
