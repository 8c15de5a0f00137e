// Stand-in for FFmpegKit's ffprobe (see FFmpegKit): probes no codec. The input is the argument
// after -i, else the last one; the JSON output ("-print_format json -show_format") gives the
// stream's length in bytes as its duration in milliseconds: {"format":{"duration":"<bytes/1000>"}}.
package com.arthenica.ffmpegkit;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class FFprobeKit {
    public static FFprobeSession executeWithArguments(String[] arguments) {
        FFprobeSession session = new FFprobeSession(arguments);
        try {
            URLConnection c = new URL(Session.argumentAfter(arguments, "-i")).openConnection();
            long length = c.getContentLengthLong();
            if (c instanceof HttpURLConnection) ((HttpURLConnection) c).disconnect();
            if (length < 0) throw new IllegalStateException("unknown length");
            session.setOutput("{\"format\":{\"duration\":\"" + length / 1000.0 + "\"}}");
            session.complete(ReturnCode.SUCCESS);
        } catch (Exception e) {
            session.complete(1);
        }
        return session;
    }
}
