/*
 * Builds an HRequest from the request data and params through HRequestUtil and hands it straight
 * to the callback.
 */
package com.tuya.sdk.hardware;

import com.tuya.sdk.hardwareprotocol.bean.HRequest;

public class HRequestHandler extends RequestBase {
    public HRequestHandler(RequestConfig requestConfig) {
        super(requestConfig);
    }

    @Override
    public void execute(ResultCallback<HRequest> resultCallback) {
        // With a null callback, no request is built at all.
        if (resultCallback != null) {
            HRequest request
                    = HRequestUtil.buildRequest(getRequestData(), requestParams);
            resultCallback.onSuccess(request);
        }
    }

}
