/*
 * Grid layout manager that lays out children exactly as the base class does, but catches any
 * exception thrown during that layout pass and logs it instead of letting it propagate.
 */
package com.fenberen.smart.base.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GsGridLayoutManager extends GridLayoutManager {
    private static final String TAG = "GsGridLayoutManager";

    public GsGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public GsGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GsGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A failed pass is logged with its stack trace and does not reach RecyclerView; the
            // children stay as far as that pass had arranged them.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }
}
