/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.network;

import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.standin.TuyaCloud;

/** Base of a bundle's cloud requests: answers reach the listener on the main thread unless cancelled. */
public class Business {
    private boolean cancelled;

    public interface ResultListener<T> {
        void onSuccess(BusinessResponse response, T result, String apiName);
        void onFailure(BusinessResponse response, T result, String apiName);
    }

    protected <T> void success(String apiName, T result, ResultListener<T> listener) {
        TuyaCloud.post(() -> { if (!cancelled) listener.onSuccess(new BusinessResponse(true, null, null), result, apiName); });
    }

    protected <T> void failure(String apiName, String code, String msg, ResultListener<T> listener) {
        TuyaCloud.post(() -> { if (!cancelled) listener.onFailure(new BusinessResponse(false, code, msg), null, apiName); });
    }

    public void cancelAll() { cancelled = true; }
}
