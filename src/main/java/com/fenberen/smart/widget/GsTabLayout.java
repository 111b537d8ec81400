package com.fenberen.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The room and category tabs of the device list, the share screen, discounts and feedback: the
 * Material TabLayout under the app's name.
 */
public class GsTabLayout extends TabLayout {

    public GsTabLayout(Context context) {
        super(context);
    }

    public GsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
