/*
 * Opens the customer-service chat from the wallet screen and then dismisses the dialog that held
 * the button. Clicks within one second of the previous click are ignored.
 */
package app.list;

import android.view.View;

import com.ralsatia.qz.ui.chat.ChatActivity;
import com.ralsatia.qz.ui.me.WalletActivity;
import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class OnlineServiceClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final WalletActivity activity;
    public final BaseDialog dialog;

    public OnlineServiceClickListener(Ref.LongRef lastClickTime, WalletActivity walletActivity, BaseDialog dialog) {
        this.lastClickTime = lastClickTime;
        this.activity = walletActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Ref.LongRef clickTime = this.lastClickTime;
        // The holder is updated on every click, so a click 900 ms after an ignored one is still
        // dropped. Only a gap of at least 1000 ms since the last click lets the chat open.
        long elapsed = currentTimeMillis - clickTime.element;
        clickTime.element = System.currentTimeMillis();
        if (elapsed < 1000) {
            return;
        }
        ChatActivity.Companion companion = ChatActivity.Companion;
        // The chat is started before the dialog is dismissed.
        ChatActivity.Companion.startCustomerService(this.activity);
        BaseDialog dialog = this.dialog;
        // The dialog reference may be null, in which case only the chat opens.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
