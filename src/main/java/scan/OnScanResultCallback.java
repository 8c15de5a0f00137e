package scan;

import com.king.zxing.OnCaptureCallback;

/**
 * The app's scan result receiver: the capture helper's callback hands the decoded text to
 * onScanResult, whose answer tells whether it was handled.
 */
public interface OnScanResultCallback extends OnCaptureCallback {
    boolean onScanResult(String result);

    @Override
    default boolean onResultCallback(String result) {
        return onScanResult(result);
    }
}
