package com.fenberen.smart.base.adpater;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

/**
 * The weather tiles' divider: SwipeRecyclerView's default decoration in the given colour.
 */
public class ViewDefaultItemDecoration extends DefaultItemDecoration {

    public ViewDefaultItemDecoration(int color) {
        super(color);
    }
}
