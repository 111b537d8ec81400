package com.fenberen.smart.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.navigation.FenberenNavigation;
import com.renviza.common.base.MMKVTencent;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;

/**
 * What every login path does once the account is signed in, what a lost session does, and leaving
 * the app.
 */
public class LoginHelper {

    /**
     * Called after a password or third-party login, or a new account's sign-in, succeeded: points
     * the region services at the user's region and leaves visitor mode.
     */
    public static void afterLogin() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        FenberenNavigation.switchHttpConfig(user.getDomain().getRegionCode(), user.getUid());
        MMKVTencent.setVisitorUser(false);
    }

    /**
     * The session is no longer valid (Tuya asked for a new login): drops it and opens login.
     */
    public static void reLogin(Context context) {
        reLogin(context, true);
    }

    /**
     * Opens the login screen over a cleared task. removeUser is false where the caller has no user
     * or has logged it out already.
     */
    public static void reLogin(Context context, boolean removeUser) {
        if (removeUser) {
            TuyaHomeSdk.getUserInstance().removeUser();
        }
        FenberenHelper.getInstance().removeFenberenToken();
        TuyaWrapper.onLogout(context);
        FenbeRenApp.finishAll(1, context);
    }

    /**
     * Leaves the app: closes every activity.
     */
    public static void exit() {
        ActivityUtils.finishAllActivities();
    }
}
