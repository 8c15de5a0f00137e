package ffmpeg

/** The download engine's progress report (CallbackDispatcher3 kind 9): FFmpegKit's statistics. */
typealias ProgressInfo = com.arthenica.ffmpegkit.Statistics
