// Stand-in for GSYVideoPlayer (not served): takes the cache manager class chosen for playback.
// The stand-in caches nothing, so the choice is dropped.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    public static void setCacheManager(Class<?> manager) {
    }
}
