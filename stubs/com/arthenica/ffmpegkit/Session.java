// Stand-in for FFmpegKit's session (see FFmpegKit): the arguments, the id, and the return code,
// set once when the session ends (finished, failed or cancelled, whichever comes first).
package com.arthenica.ffmpegkit;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Session {
    private static final AtomicLong IDS = new AtomicLong();
    private final long sessionId = IDS.incrementAndGet();
    private final String[] arguments;
    private volatile ReturnCode returnCode;
    private volatile boolean cancelled;
    Runnable onDone;

    Session(String[] arguments) {
        this.arguments = arguments;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String[] getArguments() {
        return arguments;
    }

    /** Null while the session runs. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void cancel() {
        cancelled = true;
    }

    boolean isCancelled() {
        return cancelled;
    }

    /** Sets the return code unless the session has ended already; tells whether it did. */
    synchronized boolean complete(int code) {
        if (returnCode != null) return false;
        returnCode = new ReturnCode(code);
        return true;
    }

    static String argumentAfter(String[] args, String flag) {
        for (int i = 0; i + 1 < args.length; i++) if (flag.equals(args[i])) return args[i + 1];
        return args[args.length - 1];
    }
}
