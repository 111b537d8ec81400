/*
 * Gives every grid item the same offsets: dp2px(5.5f) on the left and right, none on top, and
 * dp2px(11) below. Neighbouring columns therefore sit two halves apart, and each outer edge keeps
 * one half.
 */
package com.fenberen.smart.base.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.base.utils.SizeUtils;
import com.tuya.smart.api.logger.LogUtil;

public class DeviceGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "CustomGridItemDecoration";

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Logs once each time offsets are requested for an item, so a full layout pass writes one
        // line per laid-out item.
        LogUtil.d(TAG, "getItemOffsets() called with: outRect = [" + outRect + "], view = [" + view + "], parent = [" + parent + "], state = [" + state + "]");
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();
        // getSpanCount casts the layout manager, so attaching this decoration to a non-grid
        // RecyclerView throws ClassCastException here, before any offset is set.
        int spanCount = getSpanCount(parent);
        isfirsColumn(position, spanCount);
        isLastColumn(position, spanCount);
        isfirstRow(position, spanCount);
        // parent.getAdapter() is read here, so the RecyclerView must have an adapter set.
        isLastRow(position, spanCount, parent.getAdapter().getItemCount());
        outRect.set(SizeUtils.dp2px(5.5f), 0, SizeUtils.dp2px(5.5f), SizeUtils.dp2px(11));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    private boolean isfirstRow(int position, int spanCount) {
        // Row index 0: with spanCount 4, that is positions 0 to 3.
        return position / spanCount + 1 == 1;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        return position / spanCount + 1 == (itemCount - 1) / spanCount + 1;
    }

    private boolean isfirsColumn(int position, int spanCount) {
        return position % spanCount == (0);
    }

    private boolean isLastColumn(int position, int spanCount) {
        return (position - spanCount + 1) % spanCount == (0);
    }

    private int getSpanCount(RecyclerView parent) {
        return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }
}
