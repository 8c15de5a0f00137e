/*
 * One observer class with two behaviours, chosen by the kind given at construction. Kind 0 takes a
 * string state and shows the loading animation for "loading", an error view whose retry reloads
 * the detail for "error", and hides loading for anything else. Any other kind takes a ValueHolder
 * with a play link. That branch prepares the full-screen player with the video thumbnail, picks
 * the player and cache managers by whether the link is remote, and starts playback. Both branches
 * read and write the activity's views and fields directly, so they need the main thread, which is
 * where LiveData delivers to observers.
 */
package app.videodetail;

import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.Observer;

import app.cache.CustomCacheManager;
import app.common.ValueHolder;
import app.log.LogUtil;
import app.player.CustomPlayerManager;

import com.ralsatia.library_base.R;
import com.ralsatia.library_player.FullPlayerView;
import com.ralsatia.qz.bean.response.VideoDetailBean;
import com.ralsatia.qz.databinding.ActivityVideoDetailBinding;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import kotlin.text.StringsKt;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public final class DetailObserver implements Observer {
    public final int kind;
    public final VideoDetailActivity activity;

    public DetailObserver(VideoDetailActivity videoDetailActivity, int i) {
        this.kind = i;
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind is fixed for the object's life: 0 selects the state branch, and every other value
        // falls to the play-link branch.
        switch (this.kind) {
            case 0:
                VideoDetailActivity videoDetailActivity = this.activity;
                String state = (String) obj;
                if (Intrinsics.areEqual(state, "loading")) {
                    videoDetailActivity.showLoading(R.raw.loading_mh);
                    return;
                } else if (Intrinsics.areEqual(state, "error")) {
                    // The retry handler goes back to the activity's view model and reloads the
                    // detail.
                    videoDetailActivity.showError(v -> videoDetailActivity.getViewModel().loadDetail());
                    return;
                } else {
                    videoDetailActivity.hideLoading();
                    return;
                }
            default:
                VideoDetailActivity detailActivity = this.activity;
                ValueHolder valueHolder = (ValueHolder) obj;
                // A null holder is ignored without touching the player.
                if (valueHolder != null) {
                    FullPlayerView fullPlayerView = ((ActivityVideoDetailBinding) detailActivity.getBinding()).fullPlayer;
                    fullPlayerView.setIsTouchWiget(true);
                    View playerImage = fullPlayerView.playButton;
                    playerImage.setVisibility(0);
                    VideoDetailBean videoDetailBean = detailActivity.videoDetail;
                    fullPlayerView.loadThumbnail(videoDetailBean == null ? null : videoDetailBean.getImg());
                    // An empty link sets the player's change-back-URL flag and restores its error
                    // state instead of calling setUp, so nothing starts playing.
                    if (Intrinsics.areEqual(valueHolder.value, "")) {
                        fullPlayerView.setChangeBackUrl(true);
                        fullPlayerView.restoreErrorState();
                        return;
                    }
                    // Values that fail both startsWith checks are treated as relative paths.
                    boolean isRemote = StringsKt.startsWith((String) valueHolder.value, "http", false) || StringsKt.startsWith((String) valueHolder.value, "https", false);
                    // A value starting with http is used as is; a value such as "/v/a.m3u8"
                    // becomes getBaseUrl() followed by "/v/a.m3u8".
                    String url = isRemote ? (String) valueHolder.value : detailActivity.getBaseUrl() + valueHolder.value;
                    if (isRemote) {
                        // PlayerFactory and CacheFactory hold process-wide settings. They are set
                        // here, before setUp, so the player built for this URL uses the matching
                        // manager pair.
                        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
                        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
                    } else {
                        PlayerFactory.setPlayManager(CustomPlayerManager.class);
                        CacheFactory.setCacheManager(CustomCacheManager.class);
                    }
                    fullPlayerView.setBottomShow(true);
                    String message = url + "\n" + detailActivity.getHeaders();
                    Object[] args = new Object[0];
                    // Logs the final URL together with the request headers at level 6, before the
                    // player is set up.
                    LogUtil.logger.log(6, message, args);
                    VideoDetailBean currentDetail = detailActivity.videoDetail;
                    // The headers must be an ArrayMap or this cast throws ClassCastException. The
                    // title is the detail's name, or null when no detail has been loaded yet.
                    fullPlayerView.setUp(url, true, null, (ArrayMap) detailActivity.getHeaders(), currentDetail == null ? null : currentDetail.name);
                    // startPlayLogic runs 400 ms later from the view's message queue, not inside
                    // this callback.
                    fullPlayerView.postDelayed(fullPlayerView::startPlayLogic, 400L);
                    return;
                }
                return;
        }
    }
}
