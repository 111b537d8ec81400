// Stand-in for the UI kit's preferences (Tuya SDK, not served): a SharedPreferences file.
package com.tuyasmart.stencil.utils;

import android.content.SharedPreferences;

public class PreferencesUtil {
    private static SharedPreferences prefs() {
        return PreferencesGlobalUtil.prefs("tuya_user");
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
