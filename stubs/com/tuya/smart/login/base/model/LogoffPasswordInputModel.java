// Stand-in for the login kit's logoff password model (Tuya SDK, not served): checks the password of
// the signed-in account.
package com.tuya.smart.login.base.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.user.api.ICheckAccountCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class LogoffPasswordInputModel extends BaseModel {
    public LogoffPasswordInputModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public void checkPasswordLogoff(String password, IResultCallback callback) {
        TuyaHomeSdk.getUserInstance().checkEmailPassword(password, new ICheckAccountCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(String code, String error) {
                callback.onError(code, error);
            }
        });
    }

    public String getHeadPhotoUrl() {
        User user = getUserInfo();
        return user == null ? "" : user.getHeadPic();
    }

    public User getUserInfo() {
        return TuyaHomeSdk.getUserInstance().getUser();
    }

    @Override
    public void onDestroy() {
    }
}
