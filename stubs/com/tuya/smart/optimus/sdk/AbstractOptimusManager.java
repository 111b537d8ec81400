/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.optimus.sdk;

import android.content.Context;

/** A bundle's manager: set up once with the application. */
public abstract class AbstractOptimusManager {
    public abstract void init(Context context);

    public abstract String version();
}
