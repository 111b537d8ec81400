/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.network;

import okhttp3.OkHttpClient;

public final class TuyaSmartNetWork {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private TuyaSmartNetWork() {}

    public static OkHttpClient getOkHttpClient() { return CLIENT; }
}
