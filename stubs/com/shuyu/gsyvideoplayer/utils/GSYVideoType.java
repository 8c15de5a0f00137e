// Stand-in for GSYVideoPlayer (not served): the render view kind; the stand-in always renders
// into a TextureView.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;

    public static int getRenderType() {
        return TEXTURE;
    }
}
