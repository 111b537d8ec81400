/*
 * Adapts the TuyaWiredConfig singleton to ITuyaWiredConfig by forwarding each start and stop call
 * unchanged. The overloads differ only in whether a MAC, or an SSID and key, comes with the token.
 */
package com.tuya.sdk.hardware;

import android.content.Context;

import com.tuya.smart.config.TuyaWiredConfig;
import com.tuya.smart.interior.hardware.ITuyaWiredConfig;

public class WiredConfigProxy implements ITuyaWiredConfig{

    /**
     * Created when the class loads, and getInstance just returns it. The field is public and
     * non-final, so it can be replaced.
     */
    public static ITuyaWiredConfig sInstance = new WiredConfigProxy();

    public static ITuyaWiredConfig getInstance() {
        return sInstance;
    }

    @Override
    public void startConfig(Context context, String token) {
        TuyaWiredConfig.getInstance().startConfig(context, token);
    }

    @Override
    public void stopConfig() {
        TuyaWiredConfig.getInstance().stopConfig();
    }

    @Override
    public void startConfig(Context context, String token, String mac) {
        TuyaWiredConfig.getInstance().startConfig(context, token, mac);
    }

    @Override
    public void startConfig(Context context, String ssid, String pskkey, String token) {
        TuyaWiredConfig.getInstance().startConfig(context, ssid, pskkey, token);
    }
}
