// Stand-in for the UI kit's icon view (Tuya SDK, not served): a plain image view.
package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class IconView extends AppCompatImageView {
    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
