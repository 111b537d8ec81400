/*
 * Holds shared string constants: two URLs, two key names, and three SSID markers that
 * BindDeviceUtils matches against the current Wi-Fi name.
 */
package com.fenberen.smart.config;

public class CommonConfig {
    public static final String FAILURE_URL = "http://smart.tuya.com/failure";
    public static final String RESET_URL = "http://smart.tuya.com/reset";
    public static final String TY_ROUTER = "TY_ROUTER";
    public static final String TY_WIFI_PASSWD = "TY_WIFI_PASSWD";

    public static final String DEFAULT_COMMON_AP_SSID = "SmartLife";
    /**
     * Matched anywhere in the SSID; the other two markers count only as prefixes.
     */
    public static final String DEFAULT_KEY_AP_SSID = "-TLinkAP-";
    public static final String DEFAULT_OLD_AP_SSID = "TuyaSmart";
}
