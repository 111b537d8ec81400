// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup): screen sizes, dp conversion, the cursor colour of an input and
// the popups' rounded card.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

public class XPopupUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setCursorDrawableColor(EditText editText, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GradientDrawable cursor = new GradientDrawable();
            cursor.setColor(color);
            cursor.setSize(dp2px(editText.getContext(), 2), (int) editText.getTextSize());
            editText.setTextCursorDrawable(cursor);
        }
    }

    /** A card of the colour with 15dp corners: all four, or only the top two (a bottom sheet). */
    public static GradientDrawable createDrawable(Context context, int color, boolean allCorners) {
        float r = dp2px(context, 15);
        GradientDrawable card = new GradientDrawable();
        card.setColor(color);
        card.setCornerRadii(new float[]{r, r, r, r, allCorners ? r : 0, allCorners ? r : 0, allCorners ? r : 0, allCorners ? r : 0});
        return card;
    }

    /** The view under root whose id is the app resource named idName, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findByName(View root, String idName) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }
}
