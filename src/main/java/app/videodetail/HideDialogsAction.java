/*
 * Coroutine body that returns the activity's download UI to its idle look after a download
 * attempt, and shows the given tip. invoke creates a fresh copy carrying the tip and the activity
 * and runs its body straight away. The body touches views and calls LiveData.setValue, so the
 * caller must run it on the main thread.
 */
package app.videodetail;

import app.widget.ToastUtil;

import com.ralsatia.a51mh.y02l3.R;
import com.ralsatia.library_base.base.LoadingBean;
import com.ralsatia.qz.databinding.ActivityVideoDetailBinding;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Ends a download attempt by showing the tip, hiding the view model's loading dialog, resetting the
 * download bar and title, and resuming playback.
 */
@DebugMetadata(c = "com.ralsatia.qz.ui.video_detail.VideoDetailActivity$hideDialogs$1", f = "VideoDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class HideDialogsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoDetailActivity $this_hideDialogs;
    public final String $tips;

    public HideDialogsAction(String str, VideoDetailActivity videoDetailActivity, Continuation<? super HideDialogsAction> continuation) {
        super(2, (Continuation) continuation);
        this.$tips = str;
        this.$this_hideDialogs = videoDetailActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new HideDialogsAction(this.$tips, this.$this_hideDialogs, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideDialogsAction hideDialogsAction = (HideDialogsAction) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideDialogsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so none of the UI below changes.
        ResultKt.throwOnFailure(obj);
        ToastUtil.show(this.$tips);
        VideoDetailActivity videoDetailActivity = this.$this_hideDialogs;
        // setValue updates the loading LiveData synchronously and throws if called off the main
        // thread.
        videoDetailActivity.getViewModel().getLoading().setValue(new LoadingBean(false));
        ((ActivityVideoDetailBinding) this.$this_hideDialogs.getBinding()).downloadBar.setProgress(0);
        ((ActivityVideoDetailBinding) this.$this_hideDialogs.getBinding()).tvDownloadTitle.setText(this.$this_hideDialogs.getString(R.string.download_zero));
        // Bar and title are reset before the area is hidden, so the next time it is shown it
        // starts from zero rather than from the last progress.
        VideoDetailActivity.showDownloadLayout(this.$this_hideDialogs, false);
        return Unit.INSTANCE;
    }
}
