// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup): a popup across the bottom of the screen, on a card of the
// theme's colour with rounded top corners unless it was given a layout to bind.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;
    /** The layout a built-in popup was given; such a layout draws its own card. */
    protected int bindLayoutId;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = popupContainer;
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void applyLightTheme() {
        if (bindLayoutId == 0) bottomPopupContainer.setBackground(XPopupUtils.createDrawable(getContext(), 0xFFFFFFFF, false));
    }

    @Override
    protected void applyDarkTheme() {
        if (bindLayoutId == 0) bottomPopupContainer.setBackground(XPopupUtils.createDrawable(getContext(), 0xFF303030, false));
    }
}
