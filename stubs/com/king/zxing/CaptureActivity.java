// Stand-in for ZXingLite 1.x (not served): the scan screen base. It shows the subclass's layout
// (with surfaceView and viewfinderView) and a CaptureHelper; there is no camera (see CaptureHelper).
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsatia.a51mh.y02l3.R;

public abstract class CaptureActivity extends AppCompatActivity {
    private CaptureHelper captureHelper;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        captureHelper = new CaptureHelper(this, findViewById(R.id.surfaceView), findViewById(R.id.viewfinderView));
    }

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }
}
