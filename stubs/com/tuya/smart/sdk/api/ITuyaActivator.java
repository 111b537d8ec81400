/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {
    void start();
    void stop();
    void onDestroy();
}
