/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.api;

import android.app.Application;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.sdk.TuyaSdk;

public final class MicroContext {
    private MicroContext() {}

    public static Application getApplication() { return TuyaSdk.getApplication(); }

    public static MicroServiceManager getServiceManager() { return MicroServiceManager.getInstance(); }

    public static <T> T findServiceByInterface(String name) { return MicroServiceManager.getInstance().findServiceByInterface(name); }
}
