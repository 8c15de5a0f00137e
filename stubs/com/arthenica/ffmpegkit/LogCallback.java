// Stand-in for FFmpegKit (see FFmpegKit): the stand-in writes no log lines.
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(String message);
}
