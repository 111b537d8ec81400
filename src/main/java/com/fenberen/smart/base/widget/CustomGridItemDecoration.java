/*
 * Gives each grid item half of the dp_11 dimension on the left and right and the full dimension
 * below. Neighbouring columns therefore sit one full space apart, and no item gets a top offset.
 */
package com.fenberen.smart.base.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;

public class CustomGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "CustomGridItemDecoration";

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemSpace = (int) view.getContext().getResources().getDimension(R.dimen.dp_11);
        // If dp_11 resolves to 33 px, each side gets 33 / 2 = 16, so columns end up 32 px apart
        // and rows 33 px apart.
        outRect.set(itemSpace / 2, 0, itemSpace / 2, itemSpace);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    private boolean isfirstRow(int position, int spanCount) {
        return position / spanCount + 1 == 1;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Compares the row of position with the row of the last item. With spanCount 3 and 7
        // items, the last item, 6, is in row 2, so only position 6 counts as last row.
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
