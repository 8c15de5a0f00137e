/*
 * Handles the confirm tap of a buy dialog. After a one-second tap throttle, it reads the amount
 * typed into the dialog's count field and posts it as "money" to the play/doBuyPlay endpoint, with
 * a ChatLoveCallback bound to the chat activity, then dismisses the dialog.
 */
package app.chat;

import android.view.View;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.widget.view.RegexEditText;
import com.ralsatia.qz.bean.response.LoveResponse;
import com.ralsatia.qz.ui.chat.ChatActivity;
import com.ralsatia.qz.ui.chat.ChatLoveCallback;

import api.ApiClient;
import app.callback.MapUtils;
import app.widget.BaseDialog;
import kotlin.jvm.internal.Ref;

public final class BuyPlayClickListener implements View.OnClickListener {
    public final Ref.LongRef guard;
    public final View rootView;
    public final BaseDialog callback;
    public final ChatActivity chatActivity;
    @Override
    public final void onClick(View view) {
        long currentTimeInMillis = System.currentTimeMillis();
        Ref.LongRef clickThrottle = this.guard;
        long interval = currentTimeInMillis - clickThrottle.element;
        // The stored time is refreshed even when the tap is then rejected, so steady tapping stays
        // blocked: after an accepted tap at 0 ms, taps at 900 ms and 1800 ms are both dropped,
        // since each comes 900 ms after the one before.
        clickThrottle.element = System.currentTimeMillis();
        // ignore clicks within a second of the previous one
        if (interval < 1000L) {
            return;
        }
        View view2 = this.rootView;
        RegexEditText etCount = view2.findViewById(R.id.etCount);
        String money = String.valueOf(etCount.getText());
        ApiClient.Companion companion = ApiClient.Companion;
        companion.postWithDefaults("play/doBuyPlay", LoveResponse.class, MapUtils.mapOf("money", money), new ChatLoveCallback(this.chatActivity), null, false, 496);
        // The dialog is dismissed as soon as postWithDefaults returns; any reply is handled by the
        // ChatLoveCallback passed in.
        BaseDialog baseDialog = this.callback;
        baseDialog.dismiss();
    }
    public BuyPlayClickListener(Ref.LongRef clickThrottle, View view, BaseDialog baseDialog, ChatActivity chatActivity) {
        this.guard = clickThrottle;
        this.rootView = view;
        this.callback = baseDialog;
        this.chatActivity = chatActivity;
    }
}
