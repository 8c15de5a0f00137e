// Stand-in for GSYVideoPlayer (not served): the engine a video view plays through. The stand-in's
// engines open the media and read it through; none decodes a frame.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import java.util.Map;

public interface IPlayerManager {
    /** Called on the main thread. */
    interface Listener {
        void onPrepared();

        void onAutoCompletion();

        void onError(int what, int extra);
    }

    void prepare(Context context, String url, Map<String, String> headers, Listener listener);

    void start();

    void pause();

    void seekTo(long position);

    void setSpeed(float speed);

    long getCurrentPosition();

    long getDuration();

    void release();
}
