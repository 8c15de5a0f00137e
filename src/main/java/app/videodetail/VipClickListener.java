/*
 * Debounced button in VideoDetailActivity's VIP dialog. An accepted tap opens the VIP screen when
 * the video's layer_type is "vip", and otherwise asks the view model to buy the video with the
 * flag false. Either way, the dialog then closes.
 */
package app.videodetail;

import android.view.View;

import app.widget.BaseDialog;

import com.ralsatia.qz.bean.response.VideoDetailBean;
import com.ralsatia.qz.ui.me.VipActivity;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;
import com.ralsatia.qz.ui.video_detail.VideoViewModel;

import kotlin.jvm.internal.Ref;

public final class VipClickListener implements View.OnClickListener {
    public final VideoDetailActivity $this_showVipDialog;
    public final VideoDetailBean $videoBean;
    public final BaseDialog $this_apply;
    public final Ref.LongRef lastClickTime;

    public VipClickListener(Ref.LongRef lastClickTime, VideoDetailBean videoDetailBean, VideoDetailActivity videoDetailActivity, BaseDialog baseDialog) {
        this.lastClickTime = lastClickTime;
        this.$videoBean = videoDetailBean;
        this.$this_showVipDialog = videoDetailActivity;
        this.$this_apply = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis() - this.lastClickTime.element;
        this.lastClickTime.element = System.currentTimeMillis();
        // A tap less than 1000 ms after the previous one does nothing but still resets the timer,
        // so the dialog stays open until a tap follows a pause.
        if (currentTimeMillis >= 1000) {
            // The comparison is exact and case-sensitive, and a null layer_type goes to the buy
            // branch.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.$videoBean.layer_type, "vip")) {
                VipActivity.VipLauncher.launch(this.$this_showVipDialog);
            } else {
                VideoDetailActivity videoDetailActivity = this.$this_showVipDialog;
                VideoViewModel viewModel = videoDetailActivity.getViewModel();
                String id = this.$this_showVipDialog.getVideoId();
                viewModel.buyMovie(id, false);
            }
            this.$this_apply.dismiss();
        }
    }
}
