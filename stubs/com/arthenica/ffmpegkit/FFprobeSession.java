// Stand-in for FFmpegKit's ffprobe session (see FFprobeKit): its output is the probe's JSON.
package com.arthenica.ffmpegkit;

public class FFprobeSession extends Session {
    private String output = "";

    FFprobeSession(String[] arguments) {
        super(arguments);
    }

    public String getOutput() {
        return output;
    }

    void setOutput(String output) {
        this.output = output;
    }
}
