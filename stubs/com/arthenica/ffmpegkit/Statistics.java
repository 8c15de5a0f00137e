// Stand-in for FFmpegKit's statistics (see FFmpegKit): time is the bytes copied so far.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long sessionId;
    private final double time;
    private final long size;

    public Statistics(long sessionId, double time, long size) {
        this.sessionId = sessionId;
        this.time = time;
        this.size = size;
    }

    public long getSessionId() {
        return sessionId;
    }

    public double getTime() {
        return time;
    }

    public long getSize() {
        return size;
    }
}
