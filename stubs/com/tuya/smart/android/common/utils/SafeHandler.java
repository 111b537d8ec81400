/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main thread (the app names the type only). */
public class SafeHandler extends Handler {
    public SafeHandler() { super(Looper.getMainLooper()); }

    public void destroy() { removeCallbacksAndMessages(null); }
}
