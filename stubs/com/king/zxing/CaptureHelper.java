// Stand-in for ZXingLite 1.x (not served). A device (the camera) is not rebuilt: no frame is ever
// captured, so no code is decoded and the scan settings have nothing to act on; they are accepted.
package com.king.zxing;

import com.king.zxing.camera.FrontLightMode;

public class CaptureHelper {
    public CaptureHelper playBeep(boolean playBeep) { return this; }
    public CaptureHelper vibrate(boolean vibrate) { return this; }
    public CaptureHelper continuousScan(boolean continuousScan) { return this; }
    public CaptureHelper supportAutoZoom(boolean supportAutoZoom) { return this; }
    public CaptureHelper frontLightMode(FrontLightMode mode) { return this; }
    public CaptureHelper tooDarkLux(float lux) { return this; }
    public CaptureHelper brightEnoughLux(float lux) { return this; }
    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) { return this; }
}
