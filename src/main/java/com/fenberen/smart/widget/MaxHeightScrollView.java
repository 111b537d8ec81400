/*
 * A ScrollView that reads an optional maximum height from its XML attributes and caps its measured
 * height at that value. When no positive maximum is given, it measures like a plain ScrollView.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.fenberen.smart.R;

public class MaxHeightScrollView extends ScrollView {

    private int mMaxHeight;

    /**
     * Built from code, the view reads no attributes, so mMaxHeight stays 0 and there is no cap.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // A missing attribute keeps the default of 0. The values match_parent and wrap_content
        // come back negative, so they also mean no cap.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by an AT_MOST cap. With a 300px cap, 500px of
        // content measures 300px and scrolls, while 200px of content measures 200px.
        heightMeasureSpec = mMaxHeight > 0
                ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
