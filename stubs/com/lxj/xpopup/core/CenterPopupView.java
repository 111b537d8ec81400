// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup): a popup centred on the screen, at most 80% of its width
// unless the builder set maxWidth (a layout that fills its width gets all of it), on a rounded card of the theme's
// colour unless it was given a layout to bind.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected View contentView;
    /** The layout a built-in popup was given; such a layout draws its own card. */
    protected int bindLayoutId;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = popupContainer;
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (getResources().getDisplayMetrics().widthPixels * 0.8f) : popupInfo.maxWidth;
    }

    /** As XPopup sizes it: a layout that asks for the full width gets the popup's maximum width. */
    @Override
    protected void placeContainer() {
        View content = centerPopupContainer.getChildAt(0);
        if (content != null && content.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
            centerPopupContainer.getLayoutParams().width = getMaxWidth();
        }
    }

    @Override
    protected void applyLightTheme() {
        if (bindLayoutId == 0) centerPopupContainer.setBackground(XPopupUtils.createDrawable(getContext(), 0xFFFFFFFF, true));
    }

    @Override
    protected void applyDarkTheme() {
        if (bindLayoutId == 0) centerPopupContainer.setBackground(XPopupUtils.createDrawable(getContext(), 0xFF303030, true));
    }
}
