package app.player

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/** The engine DetailObserver picks for links served from the API line (relative links). */
class CustomPlayerManager : Exo2PlayerManager()
