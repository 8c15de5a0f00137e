/*
 * Callback for the download request's response. Given a DownloadVideo, it builds an absolute link,
 * launches a FollowAdapter coroutine on the main dispatcher with the video id, link and a title,
 * and shows the activity's download layout. A null response does nothing.
 */
package app.videodetail;

import com.ralsatia.qz.bean.response.DownloadVideo;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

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
            boolean isHttp = StringsKt.startsWith(link, "http", false);
            String httpsLink = downloadVideo.link;
            boolean isHttps = StringsKt.startsWith(httpsLink, "https", false);
            // Example: a link "/d/1.mp4" with base URL B becomes B + "/d/1.mp4", while a link
            // starting with http is kept unchanged.
            String url = (isHttp || isHttps) ? downloadVideo.link : videoDetailActivity.getBaseUrl() + downloadVideo.link;
            // GlobalScope means the coroutine is not tied to the activity's lifecycle. The title
            // joins name and task id, so name "Ep1" with task_id 7 gives "Ep1-7".
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FollowAdapter(videoId, url, downloadVideo.name + "-" + downloadVideo.task_id, videoDetailActivity, null));
            VideoDetailActivity.showDownloadLayout(videoDetailActivity, true);
        }
        return Unit.INSTANCE;
    }
}
