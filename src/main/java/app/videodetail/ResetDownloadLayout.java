/*
 * Coroutine body that swaps the activity's download area and tab group. With visible true the
 * download area shows and the tabs are gone; with false it is the reverse. create copies the
 * activity and the flag into a new instance, and invoke runs that copy's body at once and returns
 * Unit.
 */
package app.videodetail;

import android.view.View;

import com.ralsatia.qz.databinding.ActivityVideoDetailBinding;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralsatia.qz.ui.video_detail.VideoDetailActivity$resetDownloadLayout$1", f = "VideoDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class ResetDownloadLayout extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoDetailActivity $this_resetDownloadLayout;
    public final boolean $visible;

    public ResetDownloadLayout(VideoDetailActivity videoDetailActivity, boolean z, Continuation<? super ResetDownloadLayout> continuation) {
        super(2, (Continuation) continuation);
        this.$this_resetDownloadLayout = videoDetailActivity;
        this.$visible = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ResetDownloadLayout(this.$this_resetDownloadLayout, this.$visible, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetDownloadLayout resetDownloadLayout = (ResetDownloadLayout) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetDownloadLayout.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before touching any view.
        ResultKt.throwOnFailure(obj);
        View view = ((ActivityVideoDetailBinding) this.$this_resetDownloadLayout.getBinding()).csDownload;
        // 0 is View.VISIBLE and 8 is View.GONE, so the two views never show together: visible true
        // gives csDownload 0 and tabGroup 8.
        view.setVisibility(this.$visible ? 0 : 8);
        View tabGroup = ((ActivityVideoDetailBinding) this.$this_resetDownloadLayout.getBinding()).tabGroup;
        tabGroup.setVisibility(this.$visible ? 8 : 0);
        return Unit.INSTANCE;
    }
}
