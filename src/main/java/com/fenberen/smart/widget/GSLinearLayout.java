/*
 * A LinearLayout whose touch dispatch override only defers to the superclass, so it behaves like a
 * plain LinearLayout and can be used anywhere one is.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class GSLinearLayout extends LinearLayout {
    private int startX;
    private int startY;

    public GSLinearLayout(Context context) {
        super(context);
    }

    public GSLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
