/*
 * Callbacks for a Surface becoming available, changing size, updating and being destroyed; the
 * destroy callback returns a boolean.
 */
package app.video.surface;

import android.view.Surface;

public interface TextureSurfaceCallback {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
