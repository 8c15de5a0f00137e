/*
 * Opens the wallet screen from the chat activity on tap, ignoring taps within a second of the
 * previous one.
 */
package app.chat;

import android.view.View;

import com.ralsatia.qz.ui.chat.ChatActivity;
import com.ralsatia.qz.ui.me.WalletActivity;

import kotlin.jvm.internal.Ref;

public final class OpenWalletListener implements View.OnClickListener {
    public final Ref.LongRef guard;
    public final ChatActivity chatActivity;
    @Override
    public final void onClick(View view) {
        long currentTimeInMillis = System.currentTimeMillis();
        Ref.LongRef clickThrottle = this.guard;
        long interval = currentTimeInMillis - clickThrottle.element;
        // The window restarts on every tap, accepted or not, so a tap goes through only after a
        // full second without tapping.
        clickThrottle.element = System.currentTimeMillis();
        // ignore clicks within a second of the previous one
        if (interval < 1000L) {
            return;
        }
        // launcher is a static member of WalletActivity, given the chat activity as the starting
        // point.
        WalletActivity.launcher.launch(chatActivity);
    }
    public OpenWalletListener(Ref.LongRef clickThrottle, ChatActivity chatActivity) {
        this.guard = clickThrottle;
        this.chatActivity = chatActivity;
    }
}
