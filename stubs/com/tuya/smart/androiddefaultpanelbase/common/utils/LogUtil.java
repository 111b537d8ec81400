// Stand-in for the default panel's log helper (Tuya SDK, not served).
package com.tuya.smart.androiddefaultpanelbase.common.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
