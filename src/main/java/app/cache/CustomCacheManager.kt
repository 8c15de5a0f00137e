package app.cache

import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

/** The cache manager paired with CustomPlayerManager for links served from the API line. */
class CustomCacheManager : ExoPlayerCacheManager()
