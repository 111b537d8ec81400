/*
 * Shown after a password reset; after a 4000 ms delay it logs in through the Tuya user SDK with
 * the account, password and country code passed in the Intent, using phone login when validateType
 * is 1 and email login otherwise. On login success it opens the home screen, sets the post-login
 * server URL from the user's region and requests a backend token, saving it through
 * FenberenHelper. Login failure or the back button leads to SelectLoginActivity. onDestroy removes
 * the pending delayed login, so leaving before the delay ends means no login is attempted.
 */
package com.fenberen.smart.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.SelectLoginActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.LoginHelper;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.http.resp.RespToken;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.HashMap;

public class ResetSuccessActivity extends AppCompatActivity {

    private static final String TAG = "ResetSuccessActivity";
    private TitleBar mTitleBar;
    private Handler mHandler;
    private int validateType;
    private String phoneCode;
    private String account;
    private String password;
    private String mCountryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_success);
        StatusBarUtils.setstatusBarColor(this, R.color.white);
        mTitleBar = (TitleBar) findViewById(R.id.title_view);
        mHandler = new Handler();
        // A missing extra defaults to 0, which selects email login.
        validateType = getIntent().getIntExtra("validateType", 0);
        // Carries the same country code as countryCode; both login calls pass it as their country
        // argument.
        phoneCode = getIntent().getStringExtra("phoneCode");
        account = getIntent().getStringExtra("account");
        password = getIntent().getStringExtra("password");
        mCountryCode = getIntent().getStringExtra("countryCode");
        mTitleBar.setBtnBackClickListener(new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickCheck.isFastClick()) {
                    ActivityUtils.gotoActivity(ResetSuccessActivity.this, SelectLoginActivity.class,
                            0, false);
                    finish();
                }
            }
        });
        // Log in automatically with the new password after a short delay
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                loginWithNewPassword();
                // Finishes right after the login request is issued; the result still arrives in
                // LoginCallback, which finishes again on either outcome.
                finish();
            }
        }, 4000);

    }

    private void loginWithNewPassword() {
        ProgressUtil.showLoading(this, R.string.logining);
        if (validateType == 1) {
            TuyaHomeSdk.getUserInstance().loginWithPhonePassword(phoneCode, account, password,
                    LoginCallback);
        } else {
            TuyaHomeSdk.getUserInstance().loginWithEmail(phoneCode, account, password, LoginCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the delayed login if the screen is destroyed first, for example after the back
        // button.
        mHandler.removeCallbacksAndMessages(null);
    }

    ILoginCallback LoginCallback = new ILoginCallback() {
        @Override
        public void onSuccess(User user) {
            ProgressUtil.hideLoading();
            LoginHelper.afterLogin();
            ActivityUtils.gotoHomeActivityNoClearTop(ResetSuccessActivity.this);
            // The token request reuses the account and password from the Intent, with the country
            // code and uid taken from the logged-in user.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("countryCode", user.getPhoneCode());
            map.put("password", password);
            map.put("tuyaUid", user.getUid());
            map.put("username", account);
            // Sets the region-specific server URL from the user's domain before the token request
            // is made.
            HttpConfig.getInstance().setAfterLoginServerUrl(user.getDomain().getRegionCode());
            GRequestManager.getInstance().getToken(map, new GResultCallBack<RespToken>() {
                @Override
                public void onSuccess(RespToken resp) {
                    FenberenHelper.getInstance().saveFenberenToken(resp);
                }

                // A token error is logged and shown; the home screen has already been opened either way.
                @Override
                public void onError(String code, String error) {
                    LogUtil.d(TAG, "getToken onError() called with: code = [" + code + "], error = [" + error + "]");
                    ToastUtils.showToast(ResetSuccessActivity.this, error);
                }
            });
            finish();
        }

        @Override
        public void onError(String code, String error) {
            LogUtil.d(TAG, "onError() called with: code = [" + code + "], error = [" + error + "]");
            ProgressUtil.hideLoading();
            ToastUtils.showToast(ResetSuccessActivity.this, error);
            // After a failed login the user is sent to the login choice screen instead of the home
            // screen.
            ActivityUtils.gotoActivity(ResetSuccessActivity.this, SelectLoginActivity.class,
                    0, false);
            finish();
        }
    };

}
