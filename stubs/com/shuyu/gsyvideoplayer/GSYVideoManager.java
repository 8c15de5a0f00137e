// Stand-in for GSYVideoPlayer (not served): the one playback at a time. It runs the engine that
// PlayerFactory names and reports its events to the video view that currently shows it.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    private IPlayerManager player;
    private GSYBaseVideoPlayer listener;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    /** Starts a new playback for the view; any earlier one is released. */
    public void prepare(Context context, String url, Map<String, String> headers, float speed, GSYBaseVideoPlayer view) {
        releasePlayer();
        listener = view;
        IPlayerManager p = PlayerFactory.getPlayManager();
        player = p;
        p.setSpeed(speed);
        p.prepare(context.getApplicationContext(), url, headers, new IPlayerManager.Listener() {
            @Override
            public void onPrepared() {
                if (player == p && listener != null) listener.onPrepared();
            }

            @Override
            public void onAutoCompletion() {
                if (player != p || listener == null) return;
                // Completion is shown on the normal view, so a fullscreen copy is closed first.
                listener.exitFullscreen();
                listener.onAutoCompletion();
            }

            @Override
            public void onError(int what, int extra) {
                if (player == p && listener != null) listener.onError(what, extra);
            }
        });
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYBaseVideoPlayer view) {
        listener = view;
    }

    public IPlayerManager getPlayer() {
        return player;
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public void releasePlayer() {
        if (player != null) player.release();
        player = null;
    }

    public static void onPause() {
        GSYBaseVideoPlayer view = instance().listener;
        if (view != null) view.onVideoPause();
    }

    public static void onResume() {
        GSYBaseVideoPlayer view = instance().listener;
        if (view != null) view.onVideoResume();
    }

    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        m.releasePlayer();
        GSYBaseVideoPlayer view = m.listener;
        m.listener = null;
        if (view != null) view.onCompletion();
    }

    /** Closes the fullscreen player shown in the context's activity; false if there is none. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        View full = activity.findViewById(Window.ID_ANDROID_CONTENT).findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        return full instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) full).exitFullscreen();
    }
}
