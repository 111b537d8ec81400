/*
 * Gives RecyclerView items spacing taken from mTottom. Under a GridLayoutManager it splits the
 * horizontal gap between two neighbours by adapter-position parity and adds a full bottom gap;
 * under any other layout manager it adds only the bottom gap.
 */
package com.fenberen.smart.base.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.base.utils.LogUtils;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private int mTottom;
    private int mLast;

    public GridSpaceItemDecoration(int space) {
        this.mSpace = space;
        this.mTottom = space;
    }

    /**
     * With the one-argument constructor mTottom takes the given space.
     */
    public GridSpaceItemDecoration( int mSpace,int mTottom) {
        this.mSpace = mSpace;
        this.mTottom = mTottom;
    }



    public GridSpaceItemDecoration(int space,int mTottom,int mLast) {
        this.mSpace = space;
        this.mTottom = mTottom;
        this.mLast = mLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        LogUtils.d("devuser","position==="+position);
        final int count = parent.getAdapter().getItemCount();
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // Parity assumes two columns: with mTottom 20, position 4 gets right 10 and position 5
            // gets left 10, so the pair sits 20 apart. A view with no adapter position (-1) gives
            // -1 % 2 == -1 and lands in the odd branch.
            if (position % 2==0){
                //偶数
                outRect.right = mTottom/2;
            }else {
                //奇数
                outRect.left =mTottom/2;
            }
            outRect.bottom = mTottom;
        }else {
            outRect.bottom = mTottom;
        }
    }
}
