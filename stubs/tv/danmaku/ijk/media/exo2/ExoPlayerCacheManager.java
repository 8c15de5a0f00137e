// Stand-in for GSYVideoPlayer's exo2 cache manager (not served): named as the cache manager
// class (CacheFactory); the stand-in plays without a cache.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
