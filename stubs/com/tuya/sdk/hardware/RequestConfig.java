// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// what a request is made of: its data and parameters.
package com.tuya.sdk.hardware;

import java.util.Map;

public class RequestConfig {
    final String data;
    final Map<String, Object> params;

    public RequestConfig(String data, Map<String, Object> params) {
        this.data = data;
        this.params = params;
    }
}
