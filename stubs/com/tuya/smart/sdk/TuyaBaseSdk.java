/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.sdk;

import android.app.Application;

public final class TuyaBaseSdk {
    private TuyaBaseSdk() {}

    public static Application getApplication() { return TuyaSdk.getApplication(); }
}
