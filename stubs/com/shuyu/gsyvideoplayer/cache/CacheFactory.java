// Stand-in for GSYVideoPlayer (not served): holds the cache manager class chosen for playback.
// The stand-in caches nothing, so the class is only kept.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }

    public static Class<?> getCacheManager() {
        return cacheManager;
    }
}
