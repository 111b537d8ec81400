/*
 * Gives grid items offsets from their layout position. The first row gets a top of dp2px(25), and
 * the last row gets a bottom of dp2px(20) instead of dp2px(11). Each item gets half a gap on one
 * side: on the left in the last column, on the right elsewhere.
 */
package com.fenberen.smart.base.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.base.utils.SizeUtils;

public class CustomGridItemDecoration1 extends RecyclerView.ItemDecoration {
    private static final String TAG = "CustomGridItemDecoration";

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // A layout position reflects the latest layout pass and can differ from the adapter
        // position while adapter updates are pending.
        int position = params.getViewLayoutPosition();
        int spanCount = getSpanCount(parent);
        boolean firsColumn = isfirsColumn(position, spanCount);
        boolean lastColumn = isLastColumn(position, spanCount);
        boolean firstRow = isfirstRow(position, spanCount);
        boolean lastRow = isLastRow(position, spanCount, parent.getAdapter().getItemCount());
        int top = firstRow ? SizeUtils.dp2px(25) : 0;
        int space = SizeUtils.dp2px(11);
        int left = 0,right = 0;
        // With two columns, position 0 gets right dp2px(5.5f) and position 1 gets left
        // dp2px(5.5f). The halves meet between the pair, and the outer edges get none.
        if (lastColumn) {
            left =SizeUtils.dp2px(5.5f);
        }else {
            right = SizeUtils.dp2px(5.5f);
        }
        int bottom = lastRow ? SizeUtils.dp2px(20) : space;
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    private boolean isfirstRow(int position, int spanCount) {
        return position / spanCount + 1 == 1;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        return position / spanCount + 1 == (itemCount - 1) / spanCount + 1;
    }

    private boolean isfirsColumn(int position, int spanCount) {
        return position % spanCount == (0);
    }

    private boolean isLastColumn(int position, int spanCount) {
        // True when position equals spanCount - 1 modulo spanCount. With 3 columns, 2 gives 0 % 3
        // and 5 gives 3 % 3, while 0 gives -2 % 3 = -2.
        return (position - spanCount + 1) % spanCount == (0);
    }

    private int getSpanCount(RecyclerView parent) {
        return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }
}
