/*
 * After a one-second debounce, opens the wallet screen through WalletActivity.Companion.launch
 * using the button's context, then dismisses the dialog if one was given.
 */
package app.yp;

import android.content.Context;
import android.view.View;

import com.ralsatia.library_base.widget.view.CommonButton;
import com.ralsatia.qz.ui.me.WalletActivity;

import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class WalletClickListener implements View.OnClickListener {
    public final Ref.LongRef clickTimer;
    public final CommonButton button;
    public final BaseDialog dialog;

    public WalletClickListener(Ref.LongRef clickTimer, CommonButton button, BaseDialog dialog) {
        this.clickTimer = clickTimer;
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // ignore clicks within one second of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - clickTimer.element;
        clickTimer.element = System.currentTimeMillis();
        if (elapsed < 1000L) {
            return;
        }
        WalletActivity.Companion companion = WalletActivity.Companion;
        // The context comes from the button view, so the listener needs no activity reference.
        Context context = button.getContext();
        companion.launch(context);
        // The wallet launch happens first; a null dialog skips only the dismiss.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
