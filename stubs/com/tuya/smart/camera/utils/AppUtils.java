// Stand-in for the camera kit's app helpers (Tuya SDK, not served).
package com.tuya.smart.camera.utils;

import android.content.Context;

import com.tuya.smart.api.MicroContext;

public class AppUtils {
    public static Context getContext() {
        return MicroContext.getApplication();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }
}
