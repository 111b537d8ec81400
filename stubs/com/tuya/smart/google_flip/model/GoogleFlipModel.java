// Stand-in for the Google flip page's model (Tuya SDK, not served): a new one-time auth code for
// the signed-in account (message 1), or an error (message 2).
package com.tuya.smart.google_flip.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.google_flip.bean.GoogleFlipAuthCodeBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.UUID;

public class GoogleFlipModel extends BaseModel {
    public GoogleFlipModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public void getAuthCode() {
        if (TuyaHomeSdk.getUserInstance().isLogin()) {
            resultSuccess(1, new GoogleFlipAuthCodeBean(UUID.randomUUID().toString()));
        } else {
            resultError(2, "USER_SESSION_INVALID", "not signed in");
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
    }
}
