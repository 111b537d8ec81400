/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.config;

import android.content.Context;

import com.tuya.smart.interior.hardware.ITuyaWiredConfig;

/**
 * Pairing of a wired gateway. The stand-in has no gateway on its network, so a started pairing
 * only waits, holding its token, until it is stopped.
 */
public final class TuyaWiredConfig implements ITuyaWiredConfig {
    private static final TuyaWiredConfig INSTANCE = new TuyaWiredConfig();
    private String token;

    public static TuyaWiredConfig getInstance() { return INSTANCE; }

    @Override
    public void startConfig(Context context, String token) { this.token = token; }

    @Override
    public void startConfig(Context context, String token, String mac) { this.token = token; }

    @Override
    public void startConfig(Context context, String ssid, String pskkey, String token) { this.token = token; }

    @Override
    public void stopConfig() { token = null; }
}
