// Stand-in for FFmpegKit (see FFmpegKit): told the progress of a running session.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
