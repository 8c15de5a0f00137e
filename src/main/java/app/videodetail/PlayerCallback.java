/*
 * Line-error and replay handler for the full-screen player. On a line error it releases the player
 * and publishes the activity's backup link as the new play link. On replay it reloads the video
 * detail.
 */
package app.videodetail;

import com.ralsatia.library_player.FullPlayerView;
import com.ralsatia.qz.databinding.ActivityVideoDetailBinding;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;
import com.ralsatia.qz.ui.video_detail.VideoViewModel;

import app.common.ValueHolder;

public final class PlayerCallback implements FullPlayerView.LineErrorListener {
    public final VideoDetailActivity $this_apply;

    public PlayerCallback(VideoDetailActivity videoDetailActivity) {
        this.$this_apply = videoDetailActivity;
    }

    @Override
    public final void onLineError() {
        ((ActivityVideoDetailBinding) this.$this_apply.getBinding()).fullPlayer.release();
        VideoDetailActivity videoDetailActivity = this.$this_apply;
        VideoViewModel viewModel = videoDetailActivity.getViewModel();
        // The player is released first so the failed stream stops before the backup link is
        // published. The link is wrapped in a ValueHolder, the type that DetailObserver's play
        // branch reads.
        String backUrl = this.$this_apply.backupLink;
        viewModel.getPlayLinkLiveData().setValue(new ValueHolder<>(backUrl));
    }

    @Override
    public final void onReplayClick() {
        VideoDetailActivity videoDetailActivity = this.$this_apply;
        videoDetailActivity.getViewModel().loadDetail();
    }
}
