package app.list;

import android.view.View;

import com.ralsatia.qz.ui.chat.ChatActivity;
import com.ralsatia.qz.ui.me.WalletActivity;
import app.widget.BaseDialog;
import zb.u_2;

/**
 * Online service button in the pay dialog, debounced at 1000 ms like the other buttons.
 */
public final class OnlineServiceClickListener implements View.OnClickListener {
    public final u_2 lastClickTime;
    public final WalletActivity activity;
    public final BaseDialog dialog;

    public OnlineServiceClickListener(u_2 lastClickTime, WalletActivity walletActivity, BaseDialog dialog) {
        this.lastClickTime = lastClickTime;
        this.activity = walletActivity;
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
        ChatActivity.Companion companion = ChatActivity.companion;
        // The customer service chat opens first. The dialog is touched only afterwards, and only
        // when one was given.
        ChatActivity.Companion.startCustomerService(this.activity);
        BaseDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
