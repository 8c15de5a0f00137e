// Stand-in for GSYVideoPlayer (not served): playback progress, reported about once a second.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
