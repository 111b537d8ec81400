/*
 * Adds a right offset of mTop pixels to the last item only; every other item keeps zero offsets.
 */
package com.fenberen.smart.base.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.base.utils.LogUtils;

public class NetDecoration extends RecyclerView.ItemDecoration {

    private int mTop;

    public NetDecoration(int top) {
        this.mTop = top;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //获取当前view的childPosition
        int childPosition = parent.getChildAdapterPosition(view);
        // Because the position is now 1-based, equality with itemCount picks the last item: with 6
        // items, adapter position 5 becomes 6.
        childPosition=childPosition+1;
        int count = parent.getAdapter().getItemCount();
        LogUtils.d("position=="+childPosition+"count=="+count);
        if (childPosition==count){
            outRect.right=mTop;
        }
    }
}
