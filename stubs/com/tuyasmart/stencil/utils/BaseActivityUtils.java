// Stand-in for the UI kit's back helper (Tuya SDK, not served).
package com.tuyasmart.stencil.utils;

import android.app.Activity;

public class BaseActivityUtils {
    public static void back(Activity activity, int animType) {
        activity.finish();
    }
}
