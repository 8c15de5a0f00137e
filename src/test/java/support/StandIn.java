package support;

import java.io.IOException;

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
        return server;
    }
}
