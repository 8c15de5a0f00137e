// Stand-in for ZXingLite 1.x (not served): the scan screen base. It shows the subclass's layout
// (with surfaceView and viewfinderView) and a CaptureHelper; there is no camera (see CaptureHelper).
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CaptureActivity extends AppCompatActivity {
    private final CaptureHelper captureHelper = new CaptureHelper();

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }
}
