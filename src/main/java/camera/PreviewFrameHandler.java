package camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;

/**
 * Forwards preview frames as messages; each armed handler receives at most one frame.
 */
public final class PreviewFrameHandler implements Camera.PreviewCallback {
    public final CameraHost owner;

    public int what;
    public Handler handler;

    /**
     * @param owner {@link CameraHost} owner
     */
    public PreviewFrameHandler(CameraHost owner) {
        this.owner = owner;
    }

    /**
     * For preview frame callback.
     *
     * @param data byte[]
     * @param camera {@link Camera}
     */
    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        final Point size = owner.previewSize;
        // Read once into a local so the null check and the send use the same handler.
        final Handler handler = this.handler;
        if (size != null && handler != null) {
            // Frames arriving before a size or handler is set are dropped. The width goes in arg1,
            // the height in arg2, and the frame bytes in obj.
            handler.obtainMessage(what, size.x, size.y, data).sendToTarget();
            // 解除后保证不会继续发送
            this.handler = null;
        }
    }
}
