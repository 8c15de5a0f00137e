// Stand-in for GSYVideoPlayer's exo2 engine (not served): opens the media URL with the given
// headers and reads it through on a worker thread. The first bytes make it "prepared", the end of
// the stream "complete", a failed request an error (extra = the HTTP code when there is one). It
// decodes nothing; the position is the time spent playing, scaled by the speed.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class Exo2PlayerManager implements IPlayerManager {
    public static final int MEDIA_ERROR_UNKNOWN = 1;
    public static final int MEDIA_ERROR_IO = -1004;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean released;
    private boolean paused;
    private float speed = 1f;
    private long position;
    private long resumedAt = -1;

    @Override
    public void prepare(Context context, String url, Map<String, String> headers, Listener listener) {
        Thread worker = new Thread(() -> {
            try {
                URLConnection conn = new URL(url).openConnection();
                if (headers != null) {
                    for (Map.Entry<String, String> h : headers.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
                }
                if (conn instanceof HttpURLConnection) {
                    int code = ((HttpURLConnection) conn).getResponseCode();
                    if (code >= 400) {
                        post(() -> listener.onError(MEDIA_ERROR_UNKNOWN, code));
                        return;
                    }
                }
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    int n = in.read(buf);
                    post(() -> {
                        start();
                        listener.onPrepared();
                    });
                    while (n >= 0 && !released) {
                        synchronized (this) {
                            while (paused && !released) wait();
                        }
                        n = in.read(buf);
                    }
                }
                post(listener::onAutoCompletion);
            } catch (Exception e) {
                post(() -> listener.onError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO));
            }
        }, "exo2-stand-in");
        worker.setDaemon(true);
        worker.start();
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (!released) r.run();
        });
    }

    @Override
    public synchronized void start() {
        paused = false;
        if (resumedAt < 0) resumedAt = SystemClock.uptimeMillis();
        notifyAll();
    }

    @Override
    public synchronized void pause() {
        position = getCurrentPosition();
        resumedAt = -1;
        paused = true;
    }

    @Override
    public synchronized void seekTo(long position) {
        this.position = position;
        if (resumedAt >= 0) resumedAt = SystemClock.uptimeMillis();
    }

    @Override
    public synchronized void setSpeed(float speed) {
        position = getCurrentPosition();
        if (resumedAt >= 0) resumedAt = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    @Override
    public synchronized long getCurrentPosition() {
        return resumedAt < 0 ? position : position + (long) ((SystemClock.uptimeMillis() - resumedAt) * speed);
    }

    /** Unknown without decoding. */
    @Override
    public long getDuration() {
        // The library's exo2 manager reports the length of the loaded media here; this stub gives
        // 0 for every stream, so callers never see a duration.
        return 0;
    }

    @Override
    public synchronized void release() {
        released = true;
        notifyAll();
    }
}
