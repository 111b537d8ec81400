/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.sdk.security;

import android.content.Context;

/** Holds the application context the SDK was started with. */
public final class SecuredStore {
    public static Context mContext;

    private SecuredStore() {}
}
