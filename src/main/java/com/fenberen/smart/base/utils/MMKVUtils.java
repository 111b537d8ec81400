package com.fenberen.smart.base.utils;

import com.tencent.mmkv.MMKV;

/**
 * Small settings kept in MMKV's default store. getValue/putWithKeyValue pick the stored type from
 * the value (or the default) given: Boolean, Integer or Long (kept as a long) or String. The forms
 * with an id keep their keys apart under that id, e.g. "DEFAULT_GLOBAL_MMKV/FENBEREN_TOKEN".
 */
public class MMKVUtils {

    private static final String USER_NAME = "user_name";
    private static final String DEVICE_ID = "device_id";
    private static final String CLOUD_CONFIG = "cloud_config";
    private static final String BEFORE_CONFIG = "before_config";
    private static final String BANNER_SETTINGS = "banner_settings";
    private static final String ACTIVATE_START_TIME = "activate_start_time";
    private static final String LAST_CHANGED_PASSWORD_TIME = "last_changed_password_time";

    public static Object getValue(String key, Object defaultValue) {
        return get(key, defaultValue);
    }

    public static Object getValue(String id, String key, Object defaultValue) {
        return get(id + "/" + key, defaultValue);
    }

    public static void putWithKeyValue(String key, Object value) {
        put(key, value);
    }

    public static void putWithKeyValue(String id, String key, Object value) {
        put(id + "/" + key, value);
    }

    public static void remove(String id, String key) {
        MMKV.defaultMMKV().putString(id + "/" + key, null);
    }

    public static String getUserName(String defaultValue) {
        return (String) getValue(USER_NAME, defaultValue);
    }

    public static void saveUserName(String userName) {
        putWithKeyValue(USER_NAME, userName);
    }

    public static String getDeviceId(String defaultValue) {
        return (String) getValue(DEVICE_ID, defaultValue);
    }

    public static void saveDeviceId(String deviceId) {
        putWithKeyValue(DEVICE_ID, deviceId);
    }

    /** The backend address used after sign-in; empty until the config has been fetched. */
    public static String getCloudConfig() {
        return (String) getValue(CLOUD_CONFIG, "");
    }

    public static void saveCloudConfig(String url) {
        putWithKeyValue(CLOUD_CONFIG, url);
    }

    /** The backend address used before sign-in; empty until the config has been fetched. */
    public static String getBeforeConfig() {
        return (String) getValue(BEFORE_CONFIG, "");
    }

    public static void saveBeforeConfig(String url) {
        putWithKeyValue(BEFORE_CONFIG, url);
    }

    /** Whether the home banner shows; on until the user turns it off. */
    public static boolean getBannerSettings() {
        return (Boolean) getValue(BANNER_SETTINGS, true);
    }

    public static void saveBannerSettings(boolean show) {
        putWithKeyValue(BANNER_SETTINGS, show);
    }

    public static long getActivateStartTime(long defaultValue) {
        return (Long) getValue(ACTIVATE_START_TIME, defaultValue);
    }

    public static void saveActivateStartTime(long time) {
        putWithKeyValue(ACTIVATE_START_TIME, time);
    }

    public static void saveLastChangedPasswordTime(long time) {
        putWithKeyValue(LAST_CHANGED_PASSWORD_TIME, time);
    }

    private static Object get(String key, Object defaultValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (defaultValue instanceof Boolean) {
            return mmkv.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (int) mmkv.getLong(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mmkv.getLong(key, (Long) defaultValue);
        }
        return mmkv.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    private static void put(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (value instanceof Boolean) {
            mmkv.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.putLong(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.putLong(key, (Long) value);
        } else {
            mmkv.putString(key, value == null ? null : String.valueOf(value));
        }
    }
}
