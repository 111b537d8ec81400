/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.api.start;

import android.app.Application;

import com.tuya.smart.sdk.TuyaSdk;

public final class LauncherApplicationAgent {
    private static final LauncherApplicationAgent INSTANCE = new LauncherApplicationAgent();

    public static LauncherApplicationAgent getInstance() { return INSTANCE; }

    public Application getApplication() { return TuyaSdk.getApplication(); }
}
