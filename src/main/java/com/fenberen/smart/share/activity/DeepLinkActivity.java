/*
 * Handles a link that opens the app with a home invitation. The link's appId must match the
 * package name, and it must carry an invite code. The uid, inviteName and homeName parameters are
 * read as Base64 UTF-8 text. A signed-in user with a live foreground activity gets the join dialog
 * from ShareManager, shown over the activity beneath this screen. Otherwise the raw link is stored
 * through FenberenHelper.setShareContent, for ShareManager.judgeIsHaveInvite to read later, and
 * the user goes to the home or login screen. This screen always finishes or moves on without
 * waiting.
 */
package com.fenberen.smart.share.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.home.HomeActivity;
import com.fenberen.smart.base.activity.SelectLoginActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.share.ShareManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.nio.charset.StandardCharsets;

public class DeepLinkActivity extends BaseActivity {

    private static final String TAG = "DeepLinkActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The link is handled as soon as the layout is set; the screen only serves as a brief
        // backdrop.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setstatusBarColor(this, R.color.white);
        setContentView(R.layout.activity_deeplink);
        getDataFromBrowser();
    }

    private void getDataFromBrowser() {
        // Reads the home invitation carried by the link that opened the app
        Uri data = getIntent().getData();
        String appId;
        String uid;
        String inviteName;
        String homeName;
        try {
            // With no data in the intent, this first call throws, and the catch finishes the
            // screen with an error toast.
            data.getScheme();
            data.getHost();
            data.getPathSegments();

            appId = data.getQueryParameter("appId");
            // A missing appId is accepted; an appId that differs from the package name, compared
            // ignoring case, closes the screen silently.
            if (appId != null && !"com.fenberen.smart".equalsIgnoreCase(appId)) {
                LogUtil.w(TAG, "getDataFromBrowser: appId != null && !BuildConfig.APPLICATION_ID.equalsIgnoreCase(appId)");
                finish();
                return;
            }
            uid = data.getQueryParameter("uid");
            if (!TextUtils.isEmpty(uid)) {
                uid = new String(android.util.Base64.decode(uid, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
            }
            String code = data.getQueryParameter("inviteCode");
            data.getQueryParameter("from");
             inviteName = data.getQueryParameter("inviteName");
             homeName = data.getQueryParameter("homeName");
            LogUtil.d(TAG, "getDataFromBrowser() called" + data);
            // Without an invite code there is nothing to join, so the screen closes.
            if (TextUtils.isEmpty(code)) {
                LogUtil.w(TAG, "getDataFromBrowser: TextUtils.isEmpty(inviteCode)");
                finish();
                return;
            }

            // A missing name becomes an empty string, so the c0151 message still formats.
            inviteName = !TextUtils.isEmpty(inviteName) ? new String(android.util.Base64.decode(inviteName, android.util.Base64.DEFAULT), StandardCharsets.UTF_8) : "";
            homeName = !TextUtils.isEmpty(homeName) ? new String(android.util.Base64.decode(homeName, android.util.Base64.DEFAULT), StandardCharsets.UTF_8) : "";

            boolean login = TuyaHomeSdk.getUserInstance().isLogin();
            Activity currentActivity = Constant.getCurrentActivity();

            String content = getString(R.string.c0151, inviteName, homeName);
            // The dialog needs a signed-in user and a foreground activity that is not finishing;
            // otherwise the link waits in storage until after login.
            if (login & currentActivity != null && !currentActivity.isFinishing()) {
                User user = TuyaHomeSdk.getUserInstance().getUser();
                // An invite sent by the current user only shows a toast and opens the home screen.
                if (user != null && user.getUid().equalsIgnoreCase(uid)) {
                    ToastUtils.showToast(FenbeRenApp.getInstance(), getString(R.string.c0168));
                    LogUtil.w(TAG, "getDataFromBrowser: user != null && user.getUid().equalsIgnoreCase(uid)");
                    ActivityUtils.gotoActivity(this, HomeActivity.class, 0, true);
                    return;
                }
                // The dialog goes on the activity beneath this one, with no CheckCallback, so its
                // cancel, join or close ends in ShareManager opening the home activity.
                Activity secondLastActivity = Constant.getSecondLastActivity();
                if (secondLastActivity != null) {
                    finish();
                    ShareManager.getInstance().shareInviteDialog(secondLastActivity, content, code,null);
                } else {
                    // With no activity beneath, the link is stored and the home screen opens,
                    // where the stored invite can be picked up.
                    FenberenHelper.setShareContent(data.toString());
                    ActivityUtils.gotoActivity(this, HomeActivity.class, 0, true);
                }
            } else {
                FenberenHelper.setShareContent(data.toString());
                ActivityUtils.gotoActivity(this, SelectLoginActivity.class, 0, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or decode failure closes the screen and shows a generic error toast.
            finish();
            ToastUtils.showToast(FenbeRenApp.getInstance(), R.string.c0093);
        }

    }

}
