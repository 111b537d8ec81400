/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.sdk.blelib.utils;

import android.os.Build;

public final class Version {
    private Version() {}

    public static boolean isMarshmallow() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M; }
}
