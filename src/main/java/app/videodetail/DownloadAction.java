package app.videodetail;

import com.ralsatia.qz.bean.response.DownloadVideo;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import oe.o_2;

/**
 * Handles the result of the "download/do" request. A null result is ignored, and Unit is returned
 * either way.
 */
public final class DownloadAction extends Lambda implements Function1 {
    public final VideoDetailActivity $this_downloadQuantum;
    public final String $videoId;

    public DownloadAction(VideoDetailActivity videoDetailActivity, String str) {
        super(1);
        this.$this_downloadQuantum = videoDetailActivity;
        this.$videoId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadVideo downloadVideo = (DownloadVideo) obj;
        if (downloadVideo != null) {
            VideoDetailActivity videoDetailActivity = this.$this_downloadQuantum;
            String videoId = this.$videoId;
            String link = downloadVideo.link;
            boolean isHttp = o_2.T(link, "http");
            String httpsLink = downloadVideo.link;
            boolean isHttps = o_2.T(httpsLink, "https");
            // Links matching neither "http" nor "https" are prefixed with baseUrl, following the
            // same rule as the player.
            String url = (isHttp || isHttps) ? downloadVideo.link : (String) videoDetailActivity.baseUrl.getValue() + downloadVideo.link;
            // The download name is the video name and task id joined by "-". For example, "Ep1"
            // and 42 give "Ep1-42".
            y2.a_2.q0(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, new FollowAdapter(videoId, url, downloadVideo.name + "-" + downloadVideo.task_id, videoDetailActivity, null), 2);
            VideoDetailActivity.launchPlayback(videoDetailActivity, true);
        }
        return Unit.INSTANCE;
    }
}
