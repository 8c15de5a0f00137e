/*
 * Debounced confirm button for VideoDetailActivity's auto-episode dialog: an accepted tap asks the
 * activity's view model to buy the current video with the flag set to true, then dismisses the
 * dialog.
 */
package app.videodetail;

import android.view.View;

import app.widget.BaseDialog;

import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;
import com.ralsatia.qz.ui.video_detail.VideoViewModel;

import kotlin.jvm.internal.Ref;

public final class DetailClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final VideoDetailActivity $this_showAutoEpisodeDialog;
    public final BaseDialog $dialog;

    public DetailClickListener(Ref.LongRef lastClickTime, VideoDetailActivity videoDetailActivity, BaseDialog baseDialog) {
        this.lastClickTime = lastClickTime;
        this.$this_showAutoEpisodeDialog = videoDetailActivity;
        this.$dialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        // A tap counts only if 1000 ms or more have passed since the last tap, and the time is
        // saved on ignored taps too.
        long currentTimeMillis = System.currentTimeMillis() - this.lastClickTime.element;
        this.lastClickTime.element = System.currentTimeMillis();
        if (currentTimeMillis >= 1000) {
            VideoDetailActivity videoDetailActivity = this.$this_showAutoEpisodeDialog;
            VideoViewModel viewModel = videoDetailActivity.getViewModel();
            String id = this.$this_showAutoEpisodeDialog.getVideoId();
            viewModel.buyMovie(id, true);
            // Dismissal happens only for an accepted tap, so a tap swallowed by the 1000 ms window
            // leaves the dialog open.
            this.$dialog.dismiss();
        }
    }
}
