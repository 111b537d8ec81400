// Stand-in for the SDK's LAN gateway transport (Tuya SDK, not served; devices are not rebuilt):
// the answer to a request.
package com.tuya.sdk.hardware;

public interface ResultCallback<T> {
    void onSuccess(T result);
}
