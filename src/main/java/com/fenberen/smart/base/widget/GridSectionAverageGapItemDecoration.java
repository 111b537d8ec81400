package com.fenberen.smart.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.base.utils.SizeUtils;

/**
 * Even spacing for a grid: gapHorizontalDp between columns and gapVerticalDp between rows, with
 * sectionEdgeHPaddingDp at the left and right edges and sectionEdgeVPaddingDp above the first and
 * below the last row; every cell keeps the same width.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final int gapH;
    private final int gapV;
    private final int edgeH;
    private final int edgeV;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapH = SizeUtils.dp2px(gapHorizontalDp);
        this.gapV = SizeUtils.dp2px(gapVerticalDp);
        this.edgeH = SizeUtils.dp2px(sectionEdgeHPaddingDp);
        this.edgeV = SizeUtils.dp2px(sectionEdgeVPaddingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % span;
        int row = position / span;
        int lastRow = (state.getItemCount() - 1) / span;
        // each cell takes the same share of the edges and gaps
        int share = (2 * edgeH + (span - 1) * gapH) / span;
        outRect.left = edgeH + column * (gapH - share);
        outRect.right = share - outRect.left;
        outRect.top = row == 0 ? edgeV : gapV;
        outRect.bottom = row == lastRow ? edgeV : 0;
    }
}
