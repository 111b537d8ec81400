// Stand-in for the camera SDK's entry (Tuya SDK, not served): its home proxy reads the same cloud
// data as the home SDK.
package com.tuya.smart.android.camera.sdk;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.standin.Homes;

public class TuyaIPCSdk {
    public static class HomeProxy {
        public Homes.Data getDataInstance() {
            return TuyaHomeSdk.getDataInstance();
        }
    }

    private static final HomeProxy PROXY = new HomeProxy();

    public static HomeProxy getHomeProxy() {
        return PROXY;
    }
}
