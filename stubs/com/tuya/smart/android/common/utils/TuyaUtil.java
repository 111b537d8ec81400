/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.common.utils;

import android.content.Context;

public final class TuyaUtil {
    private TuyaUtil() {}

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** True when the gateway version ("3.5", "3.4.1") is at least min. */
    public static boolean checkHgwVersion(String version, float min) {
        if (version == null) return false;
        String[] p = version.split("\\.");
        try {
            float v = Float.parseFloat(p.length > 1 ? p[0] + "." + p[1] : p[0]);
            return v >= min;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
