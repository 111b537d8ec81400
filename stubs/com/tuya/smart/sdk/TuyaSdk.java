/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.sdk;

import android.app.Application;

import com.tuya.standin.Services;

public final class TuyaSdk {
    private static Application application;

    private TuyaSdk() {}

    public static void init(Application app) {
        application = app;
        com.tuya.sdk.security.SecuredStore.mContext = app;
    }

    public static Application getApplication() { return application; }

    /** The SDK's event bus: post(event) calls each registered object's public onEvent(event's type). */
    public static Services.EventBus getEventBus() { return Services.BUS; }
}
