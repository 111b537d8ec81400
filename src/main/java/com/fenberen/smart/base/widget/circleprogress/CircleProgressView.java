package com.fenberen.smart.base.widget.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round progress view of the EC pairing layout (activity_ec_bind1); nothing sets its progress
 * yet, so it only holds its place in the layout.
 */
public class CircleProgressView extends View {

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
