// Stand-in for the camera kit's encrypted-snapshot image view (Tuya SDK, not served): a plain image view.
package com.tuya.drawee.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DecryptImageView extends AppCompatImageView {
    public DecryptImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
