// Stand-in for the mall bizbundle's URL callback (Tuya SDK, not served).
package com.tuya.smart.tuyamall.api;

public interface IGetMallUrlCallback {
    void onSuccess(String url);

    void onError(String code, String error);
}
