/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.api.module;

import android.content.Context;
import android.os.Bundle;

/**
 * A module of the app that opens the screens of its routes. UrlRouter finds the module of a route
 * in the manifest's application meta-data "tuya.route.<route>" (the module's class name).
 */
public abstract class ModuleApp {
    public abstract void route(Context context, String target, Bundle bundle, int requestCode);
}
