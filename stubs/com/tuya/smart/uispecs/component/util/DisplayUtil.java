// Stand-in for the UI kit's dp helper (Tuya SDK, not served).
package com.tuya.smart.uispecs.component.util;

import android.content.Context;

public class DisplayUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
