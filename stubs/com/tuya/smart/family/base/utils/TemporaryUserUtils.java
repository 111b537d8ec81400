// Stand-in for the family module's visitor check (Tuya SDK, not served): a visitor account is the
// SDK's tourist user (userType 8), who is told to sign up first.
package com.tuya.smart.family.base.utils;

import android.app.Activity;
import android.widget.Toast;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class TemporaryUserUtils {
    public static boolean isTemporaryUser() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        return user != null && user.getUserType() == 8;
    }

    public static void toCompleteUserInfo(Activity activity) {
        Toast.makeText(activity, "Sign up to join a home", Toast.LENGTH_SHORT).show();
    }
}
