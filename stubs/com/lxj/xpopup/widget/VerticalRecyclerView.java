// Stand-in for XPopup's VerticalRecyclerView (com.lxj.xpopup): a RecyclerView with a vertical list layout and a themed divider.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.util.XPopupUtils;

public class VerticalRecyclerView extends RecyclerView {
    private SmartDivider divider;

    public VerticalRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /** Draws a hairline between rows, light grey on a light popup and dark grey on a dark one. */
    public void setupDivider(boolean isDarkTheme) {
        if (divider != null) removeItemDecoration(divider);
        GradientDrawable line = new GradientDrawable();
        line.setShape(GradientDrawable.RECTANGLE);
        line.setColor(isDarkTheme ? 0xFF444444 : 0xFFEEEEEE);
        line.setSize(10, Math.max(1, XPopupUtils.dp2px(getContext(), 0.5f)));
        divider = new SmartDivider(getContext(), RecyclerView.VERTICAL);
        divider.setDrawable(line);
        addItemDecoration(divider);
    }
}
