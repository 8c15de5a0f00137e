// Stand-in for FFmpegKit's statistics (see FFmpegKit): time is the bytes copied so far.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final double time;

    public Statistics(double time) {
        this.time = time;
    }

    public double getTime() {
        return time;
    }
}
