package com.fenberen.smart.base.utils;

import android.content.res.Resources;

/**
 * dp to px without a context, from the system's display metrics.
 */
public class SizeUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
