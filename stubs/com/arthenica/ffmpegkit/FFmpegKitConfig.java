// Stand-in for FFmpegKit's configuration (see FFmpegKit): the running sessions; no history is kept.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;

public class FFmpegKitConfig {
    private static final List<Session> RUNNING = new ArrayList<>();

    public static void setSessionHistorySize(int size) {
    }

    static synchronized void add(Session s) {
        RUNNING.add(s);
    }

    static synchronized void remove(Session s) {
        RUNNING.remove(s);
    }

    static synchronized List<Session> sessions() {
        return new ArrayList<>(RUNNING);
    }
}
