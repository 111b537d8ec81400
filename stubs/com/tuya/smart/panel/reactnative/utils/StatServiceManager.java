// Stand-in for the panel kit's page statistics (Tuya SDK, not served): logs the page opened.
package com.tuya.smart.panel.reactnative.utils;

import android.app.Activity;
import android.util.Log;

public class StatServiceManager {
    public static void initLogPage(Activity activity) {
        Log.i("StatServiceManager", "page " + activity.getClass().getSimpleName());
    }
}
