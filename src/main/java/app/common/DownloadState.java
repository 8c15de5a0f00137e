/*
 * Models a download's lifecycle as a closed set of subclasses: six stateless states shared as
 * singletons, plus Downloading, which carries the current progress value. Download callbacks
 * receive one of these objects for each change.
 */
package app.common;

/**
 * Only Downloading defines equals. The others compare by identity, so test them with instanceof,
 * because new Idle() does not equal Idle.instance.
 */
public abstract class DownloadState {
    public static final class Downloading extends DownloadState {
        public Downloading() {
            // The no-argument form starts progress at 0.
            this(0);
        }

        /**
         * 当前已开始下载
         *
         * @param now 当前下载进度
         */
        public Downloading(int now) {
            this.now = now;
        }

        public final int now;

        public String toString() {
            return "DownLoading(now=" + this.now + ")";
        }

        /**
         * Equal progress values give equal objects and equal hashes; two Downloading(40) instances
         * are equal and both hash to 40.
         */
        public int hashCode() {
            return this.now;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Downloading)) {
                return false;
            }
            return this.now == ((Downloading) obj).now;
        }
    }

    public static final class Idle extends DownloadState {
        public static final Idle instance = new Idle();

        public Idle() {
            super();
        }
    }

    public static final class Waiting extends DownloadState {
        public static final Waiting instance = new Waiting();

        public Waiting() {
            super();
        }
    }

    public static final class Paused extends DownloadState {
        public static final Paused instance = new Paused();

        public Paused() {
            super();
        }
    }

    public static final class Canceled extends DownloadState {
        public static final Canceled instance = new Canceled();

        public Canceled() {
            super();
        }
    }

    public static final class Failed extends DownloadState {
        public static final Failed instance = new Failed();

        public Failed() {
            super();
        }
    }

    public static final class Success extends DownloadState {
        public static final Success instance = new Success();

        public Success() {
            super();
        }
    }
}
