/*
 * Behaves as a plain RecyclerView but logs each measure, size change and layout pass under TAG,
 * always after the superclass has done its work.
 */
package com.fenberen.smart.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.api.logger.LogUtil;

public class CustomRecyclerView extends RecyclerView {
    private static final String TAG = "CustomRecyclerView";

    /**
     * The two- and three-argument constructors let the view be inflated from XML layouts.
     */
    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int widthSec = 0;
    private int heightSec = 0;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // The raw spec packs mode and size: 1073742904 is mode 1073741824 (EXACTLY) with size
        // 1080. AT_MOST logs as -2147483648 and UNSPECIFIED as 0.
        LogUtil.d(TAG, "onMeasure() called with: widthSpec = [" + widthSpec + "], heightSpec = [" + heightSpec + "]"
                + "with: widthMode = [" + MeasureSpec.getMode(widthSpec) + "], heightMode = [" + MeasureSpec.getMode(heightSpec) + "]"
                + "with: width = [" + MeasureSpec.getSize(widthSpec) + "], height = [" + MeasureSpec.getSize(heightSpec) + "]"
        );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldw and oldh are 0 the first time the view is given a size.
        LogUtil.d(TAG, "onSizeChanged() called with: w = [" + w + "], h = [" + h + "], oldw = [" + oldw + "], oldh = [" + oldh + "]");
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        LogUtil.d(TAG, "onLayout() called with: changed = [" + changed + "], l = [" + l + "], t = [" + t + "], r = [" + r + "], b = [" + b + "]");
    }
}
