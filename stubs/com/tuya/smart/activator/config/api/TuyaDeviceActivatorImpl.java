/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.activator.config.api;

public final class TuyaDeviceActivatorImpl {
    private static final TuyaDeviceActivatorImpl INSTANCE = new TuyaDeviceActivatorImpl();

    public static TuyaDeviceActivatorImpl getInstance() { return INSTANCE; }

    public void setListener(ITuyaDeviceActiveListener listener) { TuyaDeviceActivatorManager.setListener(listener); }
}
