// Stand-in for ZXingLite 1.x (not served): receives a scan result; true when the callback has
// handled it.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
