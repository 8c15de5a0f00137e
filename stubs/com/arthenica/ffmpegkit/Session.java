// Stand-in for FFmpegKit's session (see FFmpegKit): the arguments, the id, the return code once
// done, and cancel(), which drops the connection the session reads from.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Session {
    private static final AtomicLong IDS = new AtomicLong();
    private final long sessionId = IDS.incrementAndGet();
    private final String[] arguments;
    private volatile ReturnCode returnCode;
    private volatile boolean cancelled;
    private volatile URLConnection connection;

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
        URLConnection c = connection;
        if (c instanceof HttpURLConnection) ((HttpURLConnection) c).disconnect();
    }

    boolean isCancelled() {
        return cancelled;
    }

    InputStream open(URLConnection c) throws IOException {
        connection = c;
        if (cancelled) throw new IOException("cancelled");
        return c.getInputStream();
    }

    void complete(int code) {
        returnCode = new ReturnCode(code);
    }

    static String argumentAfter(String[] args, String flag) {
        for (int i = 0; i + 1 < args.length; i++) if (flag.equals(args[i])) return args[i + 1];
        return args[args.length - 1];
    }
}
