// Stand-in for GSYVideoPlayer (not served): the fullscreen player's orientation helper. The
// stand-in leaves the screen orientation alone (the app locks portrait), so there is nothing to
// turn back or release.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    /** Returns the delay (ms) before the normal view may come back: none here. */
    public int backToProtVideo() {
        return 0;
    }

    public void setEnable(boolean enable) {
    }

    public void releaseListener() {
    }
}
