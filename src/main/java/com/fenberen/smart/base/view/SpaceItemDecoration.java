/*
 * Applies one of three spacing schemes, chosen by mType, to each RecyclerView item; any other
 * mType leaves all offsets at zero.
 */
package com.fenberen.smart.base.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.base.utils.LogUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private int mType;

    /**
     *
     * @param space
     * @param mType 1：右侧间距，2：四周间距，3：横向列表间距
     */
    public SpaceItemDecoration(int space, int mType) {
        this.mSpace = space;
        this.mType = mType;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        LogUtils.d("devuser","position==="+position);
        if (mType ==1){
            outRect.right = mSpace;
        }else if (mType ==2){
            // Type 2 with mSpace 30: left and right are (int) 40.2 = 40, only the first item gets
            // top (int) 45.0 = 45, and every item gets bottom 30.
            outRect.right = (int) (mSpace*1.34);
            outRect.left = (int) (mSpace*1.34);
            if (position==0){
                outRect.top =  (int)(mSpace*1.5);
            }

            outRect.bottom = mSpace;
        }else if (mType==3){
            // Type 3 with mSpace 10: the first item gets left 20 and right 10, middle items get
            // right 10, and the last gets right 20. A single item takes the first branch.
            if (position==0){
                outRect.left=mSpace*2;
                outRect.right = mSpace;
            }else if (position==parent.getLayoutManager().getItemCount() - 1){
                outRect.right = mSpace*2;
            }else {
                outRect.right = mSpace;
            }
        }

    }
}
