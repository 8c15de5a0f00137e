/*
 * Launches the VIP screen and then dismisses the dialog if one was given, ignoring clicks that
 * come within one second of the previous click.
 */
package app.common;

import android.content.Context;
import android.view.View;

import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.qz.ui.me.VipActivity;

import app.widget.BaseDialog;

public final class VipClickListener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.LongRef lastClickTime;
    public final CommonButton button;
    public final BaseDialog dialog;

    public VipClickListener(kotlin.jvm.internal.Ref.LongRef lastClickTime, CommonButton button, BaseDialog dialog) {
        this.lastClickTime = lastClickTime;
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - lastClickTime.element;
        lastClickTime.element = System.currentTimeMillis();
        // 1秒内的重复点击不处理
        if (elapsed < 1000L) {
            return;
        }
        VipActivity.VipLauncher companion = VipActivity.launcher;
        // The stored button's context is used rather than the clicked view's, and a null dialog
        // still lets the screen open.
        Context context = button.getContext();
        VipActivity.VipLauncher.launch(context);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
