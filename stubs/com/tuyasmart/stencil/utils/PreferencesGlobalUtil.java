// Stand-in for the UI kit's app-wide preferences (Tuya SDK, not served): a SharedPreferences file.
package com.tuyasmart.stencil.utils;

import android.content.SharedPreferences;

import com.tuya.smart.api.MicroContext;

public class PreferencesGlobalUtil {
    static SharedPreferences prefs(String name) {
        return MicroContext.getApplication().getSharedPreferences(name, 0);
    }

    public static String getString(String key) {
        return prefs("tuya_global").getString(key, null);
    }

    public static void set(String key, String value) {
        prefs("tuya_global").edit().putString(key, value).apply();
    }
}
