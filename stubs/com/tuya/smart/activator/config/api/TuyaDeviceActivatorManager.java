/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.activator.config.api;

import android.app.Activity;
import android.content.Intent;

import com.tuya.standin.StandinPairingActivity;

/** Opens the SDK's pairing screens (a stand-in screen here) for a home. */
public final class TuyaDeviceActivatorManager {
    public static ITuyaDeviceActiveListener listener;

    private TuyaDeviceActivatorManager() {}

    public static void setListener(ITuyaDeviceActiveListener l) { listener = l; }

    public static void startDeviceActiveAction(Activity activity, long homeId) {
        activity.startActivity(new Intent(activity, StandinPairingActivity.class).putExtra(StandinPairingActivity.EXTRA_HOME, homeId));
    }
}
