// Stand-in for the mall bizbundle service (Tuya SDK, not served): the mall is a shop the app only
// shows in a web page, so its home is a plain local page naming the signed-in user's current home.
package com.tuya.smart.tuyamall.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class TuyaMallService {
    public boolean isSupportMall() {
        return true;
    }

    public void requestMallHome(IGetMallUrlCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TuyaHomeSdk.getUserInstance().isLogin()) {
                callback.onError("USER_SESSION_INVALID", "not signed in");
                return;
            }
            String user = TuyaHomeSdk.getUserInstance().getUser().getUsername();
            callback.onSuccess("data:text/html," + Uri.encode("<h1>Mall</h1><p>" + user + "</p>"));
        });
    }
}
