// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// a request built from its RequestConfig; execute answers it.
package com.tuya.sdk.hardware;

import com.tuya.sdk.hardwareprotocol.bean.HRequest;

import java.util.Map;

public abstract class RequestBase {
    protected final Map<String, Object> requestParams;
    private final String requestData;

    public RequestBase(RequestConfig config) {
        requestData = config.data;
        requestParams = config.params;
    }

    protected String getRequestData() {
        return requestData;
    }

    public abstract void execute(ResultCallback<HRequest> resultCallback);
}
