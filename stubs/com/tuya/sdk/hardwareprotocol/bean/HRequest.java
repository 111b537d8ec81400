// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// a gateway request: its data and parameters.
package com.tuya.sdk.hardwareprotocol.bean;

import java.util.HashMap;
import java.util.Map;

public class HRequest {
    public final String data;
    public final Map<String, Object> params;

    public HRequest(String data, Map<String, Object> params) {
        this.data = data;
        this.params = params == null ? new HashMap<>() : params;
    }
}
