/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.device.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class WiFiUtil {
    private WiFiUtil() {}

    private static WifiManager wifi(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The SSID the phone is connected to, without quotes, or "" when none. */
    public static String getCurrentSSID(Context context) {
        WifiInfo info = wifi(context).getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) return "";
        return ssid.replace("\"", "");
    }

    @SuppressWarnings("deprecation")
    public static void removeNetwork(Context context, String ssid) {
        WifiManager w = wifi(context);
        if (w.getConfiguredNetworks() == null) return;
        for (WifiConfiguration c : w.getConfiguredNetworks()) {
            if (("\"" + ssid + "\"").equals(c.SSID)) w.removeNetwork(c.networkId);
        }
    }
}
