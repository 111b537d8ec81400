/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.interior.hardware;

import android.content.Context;

public interface ITuyaWiredConfig {
    void startConfig(Context context, String token);
    void startConfig(Context context, String token, String mac);
    void startConfig(Context context, String ssid, String pskkey, String token);
    void stopConfig();
}
