/*
 * Logs a user in by password and then fetches the app's own token before treating the login as
 * complete. login decides from the username's shape whether to use the Tuya phone login or the
 * email login; both share mLoginCallback. On Tuya success, the callback stores the user, switches
 * the server URL to the user's region and requests a token with the username, password, UID and
 * phone code. A token success posts MSG_LOGIN_SUCCESS, and handleMessage then navigates home. A
 * failure at either step posts MSG_LOGIN_FAILURE with a Result for the view. mUsername, mPassWord
 * and loginType are written by login and read later by the callback and the handler.
 */
package com.fenberen.smart.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.fenberen.smart.R;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CountryUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.LoginHelper;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.MessageUtil;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.http.resp.RespToken;
import com.fenberen.smart.login.ILoginView;
import com.fenberen.smart.login.activity.CountryListActivity;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.tuyasmart.stencil.app.Constant;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter {

    /**
     * Handler message codes. Success is posted only after the token request succeeds, not right
     * after the Tuya login.
     */
    public static final int MSG_LOGIN_SUCCESS = 15;
    public static final int MSG_LOGIN_FAILURE = 16;

    protected Activity mContext;
    protected ILoginView mView;
    private String mPassWord;
    private String mUsername;
    private String mCountryName;
    private String mCountryCode;
    /**
     * Set by login: 1 for a phone login, 0 for an email login. Persisted through FenberenHelper
     * once login succeeds.
     */
    private int loginType = 0;

    /**
     * Reads mPassWord and mUsername, so it depends on login having stored them before the SDK
     * answers.
     */
    private ILoginCallback mLoginCallback = new ILoginCallback() {
        @Override
        public void onSuccess(final User user) {
            // The whole User is serialized to JSON under the preference key "encrypt_sp_user_key".
            PreferencesUtil.set("encrypt_sp_user_key", GsonUtils.toJson(user));
            DataReportUtils.getInstance().report(FireBaseEvent.Login_success);
            TuyaWrapper.onLogin();
            final HashMap<String, String> map = new HashMap<>();
            map.put("countryCode", user.getPhoneCode() );
            map.put("password", mPassWord);
            map.put("tuyaUid", user.getUid());
            map.put("username", mUsername);
            MMKVUtils.saveUserName(mUsername);
            // The region code comes from the logged-in user's domain. The after-login server URL
            // is set from it before getToken is issued.
            String tuyaRegionCode = user.getDomain().getRegionCode();
            //修改域名
            HttpConfig.getInstance().setAfterLoginServerUrl(tuyaRegionCode);
            GRequestManager.getInstance().getToken(map, new GResultCallBack<RespToken>() {
                @Override
                public void onSuccess(RespToken result) {
                    // The success message is posted first; the token is then saved through
                    // FenberenHelper.
                    mHandler.sendEmptyMessage(MSG_LOGIN_SUCCESS);
                    FenberenHelper.getInstance().saveFenberenToken(result);
                }

                @Override
                public void onError(String errorCode, String error) {
                    // A token failure is reported and surfaced exactly like a Tuya login failure,
                    // as Login_fail and MSG_LOGIN_FAILURE.
                    LogUtils.d("getToken==code"+errorCode+"error==="+error);
                    DataReportUtils.getInstance().report(FireBaseEvent.Login_fail);
                    Message msg = MessageUtil.getCallFailMessage(MSG_LOGIN_FAILURE, errorCode, error);
                    mHandler.sendMessage(msg);
                }
            });
        }

        @Override
        public void onError(String code, String error) {
            LogUtil.d("LoginPresenter", "onError() called with: s = [" + code + "], s1 = [" + error + "]");
            // Only USER_EMAIL_ILLEGAL, matched without case, is replaced with a localized message.
            if ("USER_EMAIL_ILLEGAL".equalsIgnoreCase(code)) {
                error = mContext.getResources().getString(R.string.c0027);
            }
            DataReportUtils.getInstance().report(FireBaseEvent.Login_fail);
            Message msg = MessageUtil.getCallFailMessage(MSG_LOGIN_FAILURE, code, error);
            mHandler.sendMessage(msg);
        }
    };

    /**
     * context must be an Activity; any other Context makes this cast throw ClassCastException.
     */
    public LoginPresenter(Context context, ILoginView view) {
        super();
        mContext = (Activity) context;
        mView = view;
    }

    /**
     * Prefers the stored country key and falls back to the application's default, then pushes the
     * name and dial code to the view.
     */
    private void initCountryInfo() {
        String countryKey = CountryUtils.getCountryKey(TuyaSdk.getApplication());
        String countyName;
        if (!TextUtils.isEmpty(countryKey)) {
            countyName = CountryUtils.getCountryTitle(countryKey);
            mCountryName = countyName;
            mCountryCode = CountryUtils.getCountryNum(countryKey);
        } else {
            countryKey = CountryUtils.getCountryDefault(TuyaSdk.getApplication());
            countyName = CountryUtils.getCountryTitle(countryKey);
            mCountryName = countyName;
            mCountryCode = CountryUtils.getCountryNum(countryKey);
        }
        mView.setCountry(mCountryName, mCountryCode);
    }

    public void selectCountry() {
        Intent intent = new Intent(mContext, CountryListActivity.class);
        // The picker is launched with request code 200, but onActivityResult never checks
        // requestCode, so any OK result carrying these extras updates the country.
        mContext.startActivityForResult(intent, 200);
    }


    public void login(String username, final String password, String countryCode) {
        // A null countryCode falls back to the last selected code. The field is then overwritten
        // with the code used for this login.
        String loginCountryCode = countryCode == null ? mCountryCode : countryCode;
        this.mPassWord = password;
        this.mCountryCode = loginCountryCode;
        this.mUsername = username;
        if (!ValidatorUtil.isEmail(username)) {
            TuyaHomeSdk.getUserInstance().loginWithPhonePassword(loginCountryCode, username, password, mLoginCallback);
            loginType = 1;
        } else {
            loginType = 0;
            TuyaHomeSdk.getUserInstance().loginWithEmail(loginCountryCode, username, password, mLoginCallback);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            // On success: notify the view, finish activities through Constant, run the post-login
            // hook, persist loginType, then open the home activity.
            case MSG_LOGIN_SUCCESS:
                mView.modelResult(msg.what, null);
                Constant.finishActivity();
                LoginHelper.afterLogin();
                FenberenHelper.getInstance().saveLoginType(loginType);
                ActivityUtils.gotoHomeActivity(mContext);
                break;
            case MSG_LOGIN_FAILURE:
                // The failure Result from msg.obj is passed to the view so it can show the error.
                mView.modelResult(msg.what, (Result) msg.obj);
                break;
            default:
                break;
        }

        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The log tolerates null data, but the RESULT_OK branch reads the extras directly, so an
        // OK result must carry an intent.
        LogUtils.d("mCountryCode==="+(data == null ? null : data.getStringExtra("PHONE_CODE")));
        if (resultCode == Activity.RESULT_OK) {
            mCountryName = data.getStringExtra("COUNTRY_NAME");
            mCountryCode = data.getStringExtra("PHONE_CODE");
            mView.setCountry(mCountryName, mCountryCode);
        }
    }


}
