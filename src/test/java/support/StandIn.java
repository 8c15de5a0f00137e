package support;

import android.provider.Settings;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * The stand-in backend for tests: one server per test JVM (per Robolectric sandbox) on a free port
 * of 127.0.0.1; api.NetConfig reads its URL from the system property api.base.url.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    /** The running server, started on first use. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("api.base.url", server.url());
        // The host's part: a device's android id (Robolectric has none), which DeviceIdHolder reads.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "5a5d6e0c1f2b3a4d");
        return server;
    }
}
