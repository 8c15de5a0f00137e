/*
 * Handles the permission result before an episode download. If permission is granted, it cancels
 * any job stored in the activity's playerHelper, posts a "download/do" request carrying the video
 * id with DownloadAction as the callback, and keeps the new Job in playerHelper. If refused, it
 * shows a fixed toast.
 */
package app.videodetail;

import api.ApiClient;

import app.widget.ToastUtil;

import com.ralsatia.qz.bean.response.DownloadVideo;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

public final class DownloadRequest extends Lambda implements Function1 {
    public final VideoDetailActivity $this_downloadEpisode;
    public final String $videoId;

    public DownloadRequest(VideoDetailActivity videoDetailActivity, String str) {
        super(1);
        this.$this_downloadEpisode = videoDetailActivity;
        this.$videoId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            VideoDetailActivity videoDetailActivity = this.$this_downloadEpisode;
            String videoId = this.$videoId;
            HashMap hashMap = new HashMap();
            hashMap.put("id", videoId);
            // The earlier job is cancelled first because the next line overwrites playerHelper,
            // which would otherwise lose track of a request still running.
            videoDetailActivity.cancelJob(videoDetailActivity.playerHelper);
            videoDetailActivity.playerHelper = (Job) ApiClient.Companion.postWithDefaults("download/do", DownloadVideo.class, hashMap, new DownloadAction(videoDetailActivity, videoId), null, false, 496);
        } else {
            ToastUtil.show("没有权限");
        }
        return Unit.INSTANCE;
    }
}
