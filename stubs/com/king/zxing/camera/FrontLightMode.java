// Stand-in for ZXingLite 1.x (not served): when the torch would be on.
package com.king.zxing.camera;

public enum FrontLightMode {
    ON, AUTO, OFF
}
