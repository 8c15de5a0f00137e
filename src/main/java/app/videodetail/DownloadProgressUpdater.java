/*
 * Coroutine body that pushes one download progress value into VideoDetailActivity's progress
 * display, capping it at 100. It is built with the Downloading state and the activity. create
 * copies both into a fresh instance for each run, and invoke builds that instance, runs its body
 * at once and returns Unit.
 */
package app.videodetail;

import app.common.DownloadState;

import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralsatia.qz.ui.video_detail.VideoDetailActivity$downloading$1", f = "VideoDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class DownloadProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoDetailActivity $this_downloading;
    public final DownloadState.Downloading $videoData;

    public DownloadProgressUpdater(DownloadState.Downloading downloading, VideoDetailActivity videoDetailActivity, Continuation<? super DownloadProgressUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$videoData = downloading;
        this.$this_downloading = videoDetailActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DownloadProgressUpdater(this.$videoData, this.$this_downloading, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadProgressUpdater downloadProgressUpdater = (DownloadProgressUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        downloadProgressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any UI work happens.
        ResultKt.throwOnFailure(obj);
        int progress = this.$videoData.now;
        // Only the upper bound is capped: now = 130 gives 100, now = 40 stays 40, and a negative
        // value passes through unchanged.
        if (progress > 100) {
            progress = 100;
        }
        VideoDetailActivity videoDetailActivity = this.$this_downloading;
        videoDetailActivity.updateDownloadProgress(progress);
        return Unit.INSTANCE;
    }
}
