package app.chat;

import android.view.View;

import com.ralsatia.qz.ui.chat.ChatActivity;
import com.ralsatia.qz.ui.me.WalletActivity;

import zb.u_2;

/**
 * Opens the wallet screen from the chat. Taps less than one second after the previous tap are
 * ignored.
 */
public final class OpenWalletListener implements View.OnClickListener {
    public final u_2 guard;
    public final ChatActivity chatActivity;
    @Override
    public final void onClick(View view) {
        long currentTimeInMillis = System.currentTimeMillis();
        u_2 clickThrottle = this.guard;
        long interval = currentTimeInMillis - clickThrottle.i;
        // The stored time moves on every tap, accepted or not.
        clickThrottle.i = System.currentTimeMillis();
        // ignore clicks within a second of the previous one
        if (interval < 1000L) {
            return;
        }
        WalletActivity.launcher.launch(chatActivity);
    }
    public OpenWalletListener(u_2 clickThrottle, ChatActivity chatActivity) {
        this.guard = clickThrottle;
        this.chatActivity = chatActivity;
    }
}
