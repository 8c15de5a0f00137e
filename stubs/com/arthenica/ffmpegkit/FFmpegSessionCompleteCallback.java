// Stand-in for FFmpegKit (see FFmpegKit): told when an async session ends.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
