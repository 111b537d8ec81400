// Stand-in for uCrop's util.ScreenUtils (com.yalantis.ucrop.util): converts dp to pixels for the screen's density.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
