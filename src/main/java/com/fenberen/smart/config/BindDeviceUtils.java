/*
 * Decides whether the phone is joined to a device's own access-point network by comparing the
 * current Wi-Fi SSID, ignoring case, with the SSID markers in CommonConfig.
 */
package com.fenberen.smart.config;

import android.text.TextUtils;

import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.sdk.TuyaSdk;

public class BindDeviceUtils {

    public static boolean isAPMode() {
        // Starting empty means the fallback below always picks the common prefix.
        String keyAPSSID = "";
        // Fall back to the common AP prefix when no custom one is set
        keyAPSSID = TextUtils.isEmpty(keyAPSSID) ? CommonConfig.DEFAULT_COMMON_AP_SSID : keyAPSSID;
        String currentSSID = WiFiUtil.getCurrentSSID(TuyaSdk.getApplication());

        currentSSID = currentSSID.toLowerCase();
        keyAPSSID = keyAPSSID.toLowerCase();

        // Example: "SmartLife-1A2B" becomes "smartlife-1a2b", starts with "smartlife", and returns
        // true.
        if (!TextUtils.isEmpty(currentSSID)
                && (currentSSID.startsWith(keyAPSSID)
                || currentSSID.startsWith(CommonConfig.DEFAULT_OLD_AP_SSID.toLowerCase())
                || currentSSID.contains(CommonConfig.DEFAULT_KEY_AP_SSID.toLowerCase())))
            return true;
        return false;

    }

}
