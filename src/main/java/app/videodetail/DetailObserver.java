package app.videodetail;

import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.Observer;

import app.cache.CustomCacheManager;
import app.callback.ViewRunnable;
import app.common.ValueHolder;
import app.log.LogUtil;
import app.player.CustomPlayerManager;

import com.ralsatia.library_base.R;
import com.ralsatia.library_player.FullPlayerView;
import com.ralsatia.qz.bean.response.VideoDetailBean;
import com.ralsatia.qz.databinding.ActivityVideoDetailBinding;
import com.ralsatia.qz.ui.video_detail.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import oe.o_2;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

/**
 * Handles two LiveData streams on one activity: kind 0 receives a load-state string, and any other
 * kind receives the play-link ValueHolder.
 */
public final class DetailObserver implements Observer {
    public final int kind;
    public final VideoDetailActivity activity;

    public DetailObserver(VideoDetailActivity videoDetailActivity, int i) {
        this.kind = i;
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                VideoDetailActivity videoDetailActivity = this.activity;
                String state = (String) obj;
                // Only "loading" and "error" are matched. Every other value, including null, falls
                // through to hiding the loading view.
                if (Intrinsics.areEqual(state, "loading")) {
                    videoDetailActivity.showLoading(R.raw.loading_mh);
                    return;
                } else if (Intrinsics.areEqual(state, "error")) {
                    videoDetailActivity.showError(v -> videoDetailActivity.getViewModel().loadDetail());
                    return;
                } else {
                    videoDetailActivity.hideLoading();
                    return;
                }
            default:
                VideoDetailActivity detailActivity = this.activity;
                ValueHolder valueHolder = (ValueHolder) obj;
                // A null holder is ignored, leaving the player as it was.
                if (valueHolder != null) {
                    FullPlayerView fullPlayerView = ((ActivityVideoDetailBinding) detailActivity.getBinding()).fullPlayer;
                    fullPlayerView.setIsTouchWiget(true);
                    View playerImage = fullPlayerView.playerImage;
                    playerImage.setVisibility(0);
                    VideoDetailBean videoDetailBean = detailActivity.videoDetail;
                    fullPlayerView.loadThumbnail(videoDetailBean == null ? null : videoDetailBean.getImg());
                    // An empty link means there is nothing to play: the player is put back into
                    // its error state and setUp is never reached.
                    if (Intrinsics.areEqual(valueHolder.value, "")) {
                        fullPlayerView.setChangeBackUrl(true);
                        fullPlayerView.restoreErrorState();
                        return;
                    }
                    // Values that fail both o_2.T checks are treated as relative paths.
                    boolean isRemote = o_2.T((CharSequence) valueHolder.value, "http") || o_2.T((CharSequence) valueHolder.value, "https");
                    String url = isRemote ? (String) valueHolder.value : (String) detailActivity.baseUrl.getValue() + valueHolder.value;
                    // The player manager and cache manager classes are always assigned as a pair.
                    // Remote links get the Exo pair and relative links get the custom pair, so
                    // these two assignments must change together.
                    if (isRemote) {
                        pe.z_2.l = Exo2PlayerManager.class;
                        y2.a_2.j = ExoPlayerCacheManager.class;
                    } else {
                        pe.z_2.l = CustomPlayerManager.class;
                        y2.a_2.j = CustomCacheManager.class;
                    }
                    fullPlayerView.setBottomShow(true);
                    String message = url + "\n" + detailActivity.headers.getValue();
                    Object[] args = new Object[0];
                    LogUtil.logger.log(6, message, args);
                    VideoDetailBean currentDetail = detailActivity.videoDetail;
                    // The headers passed here are the same ones logged above. The title is null
                    // when videoDetail has not loaded yet.
                    fullPlayerView.setUp(url, true, null, (ArrayMap) detailActivity.headers.getValue(), currentDetail == null ? null : currentDetail.name);
                    fullPlayerView.postDelayed(new ViewRunnable(fullPlayerView, 14), 400L);
                    return;
                }
                return;
        }
    }
}
