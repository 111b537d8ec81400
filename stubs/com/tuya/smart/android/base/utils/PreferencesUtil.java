/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.sdk.TuyaSdk;

/** Key-value settings kept in the app's shared preferences. */
public final class PreferencesUtil {
    private PreferencesUtil() {}

    private static SharedPreferences prefs() {
        return TuyaSdk.getApplication().getSharedPreferences("tuya_preferences", Context.MODE_PRIVATE);
    }

    private static Object get(String key) { return prefs().getAll().get(key); }

    public static void set(String key, String value) { prefs().edit().putString(key, value).apply(); }

    public static void set(String key, int value) { prefs().edit().putInt(key, value).apply(); }

    public static void set(String key, long value) { prefs().edit().putLong(key, value).apply(); }

    public static void set(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); }

    public static String getString(String key) { return getString(key, null); }

    public static String getString(String key, String def) {
        Object v = get(key);
        return v instanceof String ? (String) v : def;
    }

    public static int getInt(String key) { return getInt(key, 0); }

    public static int getInt(String key, int def) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : def;
    }

    public static long getLong(String key, long def) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : def;
    }

    public static boolean getBoolean(String key, boolean def) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : def;
    }
}
