// Stand-in for FFmpegKit (not served; the real one is native): runs no codec. An ffmpeg command
// copies the bytes of its input (-i URL) to its output (the last argument) and reports, as the
// statistics "time", the count of bytes copied (one byte standing for one millisecond of media,
// matching the stand-in ffprobe's duration). cancel() ends the running sessions at once as
// cancelled; a copy still waiting for input then writes nothing more.
package com.arthenica.ffmpegkit;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {
    private static final ExecutorService ASYNC = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ffmpegkit-stand-in");
        t.setDaemon(true);
        return t;
    });

    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
                                                          LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(arguments);
        session.onDone = () -> {
            FFmpegKitConfig.remove(session);
            if (completeCallback != null) completeCallback.apply(session);
        };
        FFmpegKitConfig.add(session);
        ASYNC.submit(() -> {
            int code = copy(session, statisticsCallback);
            if (session.complete(code)) session.onDone.run();
        });
        return session;
    }

    /** Cancels every running session. */
    public static void cancel() {
        for (Session s : FFmpegKitConfig.sessions()) {
            s.cancel();
            if (s.complete(ReturnCode.CANCEL) && s.onDone != null) ASYNC.submit(s.onDone);
        }
    }

    private static int copy(FFmpegSession session, StatisticsCallback statistics) {
        String input = Session.argumentAfter(session.getArguments(), "-i");
        String[] args = session.getArguments();
        long copied = 0;
        try (InputStream in = new URL(input).openStream();
             OutputStream out = new FileOutputStream(args[args.length - 1])) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) >= 0 && !session.isCancelled(); ) {
                out.write(buf, 0, n);
                copied += n;
                if (statistics != null) statistics.apply(new Statistics(copied));
            }
            return session.isCancelled() ? ReturnCode.CANCEL : ReturnCode.SUCCESS;
        } catch (Exception e) {
            return 1;
        }
    }
}
