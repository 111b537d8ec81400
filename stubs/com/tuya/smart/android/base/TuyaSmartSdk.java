/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.base;

import com.tuya.standin.Services;

public final class TuyaSmartSdk {
    private TuyaSmartSdk() {}

    public static Services.EventBus getEventBus() { return Services.BUS; }
}
