/*
 * Debounced button for a VideoDetailActivity dialog: an accepted tap opens the wallet screen and
 * then dismisses the dialog.
 */
package app.videodetail;

import android.view.View;

import app.widget.BaseDialog;

import com.ralsatia.qz.ui.me.WalletActivity;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import kotlin.jvm.internal.Ref;

public final class WalletClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final VideoDetailActivity $this_showNoLoginTip;
    public final BaseDialog $this_apply;

    public WalletClickListener(Ref.LongRef lastClickTime, VideoDetailActivity videoDetailActivity, BaseDialog baseDialog) {
        this.lastClickTime = lastClickTime;
        this.$this_showNoLoginTip = videoDetailActivity;
        this.$this_apply = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis() - this.lastClickTime.element;
        this.lastClickTime.element = System.currentTimeMillis();
        // A tap is accepted only 1000 ms or more after the previous one. Because the stored time
        // updates on every tap, a burst of rapid taps opens the wallet at most once.
        if (currentTimeMillis >= 1000) {
            WalletActivity.launcher.launch(this.$this_showNoLoginTip);
            this.$this_apply.dismiss();
        }
    }
}
