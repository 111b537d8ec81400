/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.sdk.api;

import android.content.Context;

/** Told when a call needs a signed-in account and there is none. */
public interface INeedLoginListener {
    void onNeedLogin(Context context);
}
