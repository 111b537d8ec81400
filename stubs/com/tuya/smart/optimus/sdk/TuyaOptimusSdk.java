/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.optimus.sdk;

import android.app.Application;

import com.tuya.smart.sdk.TuyaSdk;

/** Sets up the bundles; the stand-in's bundles need no setup beyond the application. */
public final class TuyaOptimusSdk {
    private TuyaOptimusSdk() {}

    public static void init(Application app) { TuyaSdk.init(app); }
}
