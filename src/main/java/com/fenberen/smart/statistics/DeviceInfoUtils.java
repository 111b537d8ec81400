/*
 * Static getters that read the device brand, model, manufacturer, OS release and default-locale
 * language from the platform, plus the stored FCM token; FCMHelper uses them to fill its device
 * report.
 */
package com.fenberen.smart.statistics;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class DeviceInfoUtils {


    public static String getUserPhoneBrand() {
        return Build.BRAND;
    }


    public static String getUserPhoneModel() {
        return Build.MODEL;
    }


    public static String getUserPhoneManufacturer() {
        return Build.MANUFACTURER;
    }


    public static String getUserPhoneLanguage() {
        // Only the language code is returned, without a country, e.g. "en" rather than "en_US".
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        return language;
    }


    public static String getSystemVersion() {
        String release = Build.VERSION.RELEASE;
        return release;
    }


    public static String getFirebaseToken() {
        return FCMHelper.getInstance().getToken();
    }

    /**
     * Always returns an empty string, so FCMHelper.reportDeviceInfo falls back to the Firebase
     * instance id as the device id.
     */
    public static String getIMEI(Context context) {
        return "";
    }
}
