// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// makes the gateway request of a request's data and parameters.
package com.tuya.sdk.hardware;

import com.tuya.sdk.hardwareprotocol.bean.HRequest;

import java.util.Map;

public final class HRequestUtil {
    private HRequestUtil() {
    }

    public static HRequest buildRequest(String data, Map<String, Object> params) {
        return new HRequest(data, params);
    }
}
