/*
 * Adds fixed spacing around each item of a RecyclerView laid out by a GridLayoutManager: 6dp left
 * and right, none on top, and 12dp below, raised to 27dp for items in the last row. getItemOffsets
 * works out the item's row and column from its layout position and the span count, and of those
 * flags only the last-row one changes the offsets. onDraw keeps the default behaviour, so the
 * decoration reserves space but paints nothing.
 */
package com.fenberen.smart.base.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.base.utils.SizeUtils;

public class ShareDeviceItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "CustomGridItemDecoration";


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast relies on the view being a direct child of a RecyclerView, whose children carry
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) view.getLayoutParams();

        //当前item的position
        int currentPosition = layoutParams.getViewLayoutPosition();
        //列数
        int spanCount = getSpanCount(parent);
        //是否第一列
        boolean isFirstColumn = isfirsColumn(currentPosition, spanCount);
        //是否最后一列
        boolean isLastColumn = isLastColumn(currentPosition, spanCount);
        //是否第一行
        boolean isFirstRow = isfirstRow(currentPosition, spanCount);
        //是否最后一行
        boolean isLastRow = isLastRow(currentPosition, spanCount, parent.getAdapter().getItemCount());

        // All offsets are written in dp and converted to pixels so the gaps look the same across
        // screen densities.
        int left = SizeUtils.dp2px(6.0F);
        int right = SizeUtils.dp2px(6.0F);
        int top = 0;
        int bottom = SizeUtils.dp2px(12.0F);
        // Example with 7 items and 3 columns: the total row count is 3, so position 6 (row 3) gets
        // 27dp below it, while position 5 (row 2) keeps 12dp.
        if(isLastRow){
            bottom = SizeUtils.dp2px(27.0F);
        }

        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation draws nothing, so spacing comes only from the offsets set in
        // getItemOffsets.
        super.onDraw(c, parent, state);
    }


    /**
     * 判定是否为第一行
     *
     * @param currentPosition 需要被判定的item在RecyclerView中的position
     * @param spanCount       RecyclerView的列数
     * @return true->第一行，false->非第一行
     */
    private boolean isfirstRow(int currentPosition, int spanCount) {
        // Rows are counted from 1, so positions 0 to spanCount-1 give row 1.
        int currentRow = currentPosition / spanCount + 1;
        boolean result = currentRow == 1;
        return result;
    }

    /**
     * 判定是否为最后一行
     *
     * @param currentPosition 需要被判定的item在RecyclerView中的position
     * @param spanCount       RecyclerView的列数
     * @param totalSize       RecyclerView中的item数量
     * @return true->最后一行，false->非最后一行
     */
    private boolean isLastRow(int currentPosition, int spanCount, int totalSize) {
        int currentRowNumber = currentPosition / spanCount + 1;
        // Rounds the item count up to whole rows; 7 items with 3 columns gives (6 / 3) + 1 = 3
        // rows, and 6 items gives 2.
        int totalRowNumber = (totalSize - 1) / spanCount + 1;
        boolean result = currentRowNumber == totalRowNumber;
        return result;
    }

    /**
     * 判定是否为第一列
     *
     * @param currentPosition 需要被判定的item的position
     * @param spanCount       RecyclerView的列数
     * @return true - 第一列，false - 非第一列。
     */
    private boolean isfirsColumn(int currentPosition, int spanCount) {
        // Columns are counted from 0 here, so a remainder of 0 marks the first column.
        int columnNumber = currentPosition % spanCount;
        boolean result = columnNumber == 0;
        return result;
    }

    /**
     * 判定是否为最后一列
     *
     * @param currentPosition 需要被判定的item的position
     * @param spanCount       RecyclerView的列数
     * @return true - 最后一列，false - 非最后一列。
     */
    private boolean isLastColumn(int currentPosition, int spanCount) {
        // True exactly when position % spanCount equals spanCount-1; with 3 columns, position 5
        // gives 3 (true) and position 1 gives -1, whose remainder is -1 (false).
        int columnNumber = currentPosition - spanCount + 1;
        boolean result = columnNumber % spanCount == 0;
        return result;
    }

    /**
     * 根据RecyclerView获取到当前的列数
     *
     * @param parent RecyclerView
     * @return RecyclerView的列数
     */
    private int getSpanCount(RecyclerView parent) {
        // Throws ClassCastException if the RecyclerView uses any layout manager other than
        // GridLayoutManager or a subclass of it.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        return spanCount;
    }
}
