/*
 * Sets vertical offsets per item from a 1-based position, with separate cases for a view with no
 * adapter position, for the item before the last, and for all other items.
 */
package com.fenberen.smart.base.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.base.utils.LogUtils;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    private int mLeft;
    private int mRight;
    private int mTop;
    private int mBottom;

    /**
     * mLeft and mRight stay 0, so the first two branches set top to 0.
     */
    public ItemDecoration(int top, int bottom) {
        this.mBottom = bottom;
        this.mTop = top;
    }


    /**
     * mBottom stays 0 here, so the general branch adds a top offset only.
     */
    public ItemDecoration(int left, int right, int top) {
        this.mLeft = left;
        this.mRight = right;
        this.mTop = top;
    }



    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //获取当前view的childPosition
        int childPosition = parent.getChildAdapterPosition(view);
        // Shifted to 1-based, so 0 arises only from adapter position -1, which means no position.
        childPosition=childPosition+1;
        int count = parent.getAdapter().getItemCount();
        LogUtils.d("position=="+childPosition+"count=="+count);
        // count is now itemCount - 1: with 5 items the middle branch matches childPosition 4,
        // which is adapter position 3.
        count--;
         if(childPosition == 0){
            outRect.top = mLeft;
        }else if (childPosition ==count){
             outRect.top = mRight;
            outRect.bottom = mTop;
         }else {
            //其他位置
            outRect.top = mTop;
            outRect.bottom = mBottom;
        }
        LogUtils.d("outRect.top"+outRect.top);
    }
}
