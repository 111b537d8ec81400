// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup): a popup placed just below the view given to
// XPopup.Builder.atView, moved down by offsetY, popupWidth/popupHeight wide and high when set, lined up with the
// anchor's left edge, or with its right edge when the anchor lies in the right half of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = popupContainer;
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void placeContainer() {
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        lp.width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : LayoutParams.WRAP_CONTENT;
        lp.height = popupInfo.popupHeight > 0 ? popupInfo.popupHeight : LayoutParams.WRAP_CONTENT;
        View anchor = popupInfo.atView;
        if (anchor == null) {
            lp.gravity = Gravity.CENTER;
            lp.leftMargin = 0;
            lp.topMargin = 0;
        } else {
            int[] at = new int[2];
            anchor.getLocationOnScreen(at);
            // as XPopup does: left edges meet when the anchor lies in the screen's left half, right edges otherwise
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            boolean showLeft = at[0] + anchor.getWidth() / 2 < screenWidth / 2;
            lp.gravity = Gravity.TOP | (showLeft ? Gravity.START : Gravity.END);
            lp.leftMargin = showLeft ? at[0] : 0;
            lp.rightMargin = showLeft ? 0 : Math.max(Math.min(screenWidth - at[0] - anchor.getWidth(), screenWidth - lp.width), 0);
            lp.topMargin = at[1] + anchor.getHeight() + popupInfo.offsetY;
        }
        attachPopupContainer.setLayoutParams(lp);
    }
}
