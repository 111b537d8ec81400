// Stand-in for the camera kit's video view (Tuya SDK, not served): a plain, empty frame; no video
// is decoded here.
package com.tuya.smart.camera.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TuyaCameraView extends FrameLayout {
    public TuyaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
