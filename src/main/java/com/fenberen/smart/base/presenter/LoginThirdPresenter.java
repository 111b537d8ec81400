/*
 * Runs Google, Facebook and account/password sign-in for a login screen. The constructor checks
 * for Play services, clears any earlier Facebook and Firebase session, builds the Google client,
 * wires the Facebook button callback and pushes the starting country to the view. Both social
 * flows end in handleLogin, which sends the provider token to the server through authByCode. A
 * bound account then logs into the Tuya user SDK with the credentials the server returns; an
 * unbound one is sent to a linking screen. The hosting activity must forward its results to
 * onActivityResult. Outcomes are posted to the handler, and handleMessage updates the view and
 * opens the home screen on success.
 */
package com.fenberen.smart.base.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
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
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.ILoginThirdView;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.http.req.AuthBean;
import com.fenberen.smart.http.resp.RespToken;
import com.fenberen.smart.login.activity.CountryListActivity;
import com.fenberen.smart.login.activity.ThridBindLinkActivity;
import com.fenberen.smart.login.activity.ThridLoginInputPwdl;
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

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * 三方登录处理
 */
public class LoginThirdPresenter extends BasePresenter {
    private static final String TAG = "LoginThirdPresenter";
    /**
     * Receives Facebook activity results forwarded from onActivityResult and hands them to the
     * callback registered in init.
     */
    private CallbackManager mCallbackManager;
    /**
     * Facebook login widget found in the host activity's layout; performFacebookClick clicks it
     * from code to start the dialog.
     */
    private LoginButton bt_facebook;
    protected ILoginThirdView mView;
    /**
     * onActivityResult tests this request code before looking at resultCode, so Google results
     * reach handleSignInResult even when cancelled.
     */
    private static final int RC_SIGN_IN = 10001;
    /**
     * The constructor casts the given Context, so it must be an Activity or a ClassCastException
     * is thrown.
     */
    protected Activity mContext;
    /**
     * Cleared when Play services are unavailable; it decides whether the Google client is built
     * and signed out.
     */
    public boolean googleserviceFlag = true;

    public LoginThirdPresenter(Context context, ILoginThirdView view) {
        mContext = (Activity) context;
        mView = view;
        // hasGoogleService must run before init, because init reads googleserviceFlag to decide
        // whether to build the Google client.
        hasGoogleService();
        init();
        initCountryInfo();
    }

    /**
     * Both codes are posted to the handler by the login callbacks and dispatched in handleMessage.
     */
    public static final int MSG_LOGIN_SUCCESS = 0x000f;
    public static final int MSG_LOGIN_FAILURE = 0x0010;

    /**
     * Set by each login path before its request and read later in the success callbacks and when
     * decorating the auth bean, so it holds whichever flow started last.
     */
    private int loginType;

    private void hasGoogleService() {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);
        // Any status other than SUCCESS clears the flag, including a service that is present but
        // needs an update.
        if (status != ConnectionResult.SUCCESS) {
            googleserviceFlag = false;
        }
    }

    private AccessToken mAccessToken;
    private String mCountryName;
    /**
     * Phone code passed to every Tuya login call and stamped onto the auth bean; the country
     * picker and login() can replace it.
     */
    private String mCountryCode;

    /**
     * A saved country key wins; if it is empty, the default key is used. Either way, title and
     * number come from the same key before the view is updated.
     */
    private void initCountryInfo() {
        String tempCode = CountryUtils.getCountryKey(TuyaSdk.getApplication());
        if (!TextUtils.isEmpty(tempCode)) {
            mCountryName = CountryUtils.getCountryTitle(tempCode);
            mCountryCode = CountryUtils.getCountryNum(tempCode);
        } else {
            String countryCode = CountryUtils.getCountryDefault(TuyaSdk.getApplication());
            mCountryName = CountryUtils.getCountryTitle(countryCode);
            mCountryCode = CountryUtils.getCountryNum(countryCode);
        }
        mView.setCountry(mCountryName, mCountryCode);
    }

    private void init() {
        try {
            // Signing out first keeps a cached Facebook or Firebase session from carrying into
            // this screen; failures are only printed.
            LoginManager.getInstance().logOut();
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without Play services the Google client is never built and mGoogleSignInClient stays
        // null.
        if (googleserviceFlag) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(mContext.getString(R.string.server_client_id))
                    .requestEmail()
                    .build();
            // The requested ID token is what loginWithGoogle later sends to the server.
            mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
        }

        // 初始化facebook
        mCallbackManager = CallbackManager.Factory.create();
        // The activity's layout must already contain R.id.login_button when the presenter is
        // built.
        bt_facebook = mContext.findViewById(R.id.login_button);
        bt_facebook.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                LogUtils.d("LoginResult");
                LogUtil.d(TAG, "onSuccess() called with: loginResult = [" + loginResult + "]");
                loginWithFacebook(loginResult);
            }

            @Override
            public void onCancel() {
                ProgressUtil.hideLoading();
                LogUtils.d("onCancel");
                LogUtil.d(TAG, "onCancel() called");
            }

            @Override
            public void onError(FacebookException error) {
                // Errors hide the loading shown by the login start and show a generic failure
                // toast; a cancel only hides the loading.
                ProgressUtil.hideLoading();
                LogUtils.d("onError");
                LogUtil.e(TAG, "onError() called with: error = [" + error + "]");
                ToastUtils.showToast(mContext, R.string.third_login_failure);
            }
        });
    }


    /**
     * Signing out first clears the last chosen Google account before the sign-in intent is built.
     * The result comes back through onActivityResult under RC_SIGN_IN.
     */
    public void googleSignIn() {
        try {
            if (googleserviceFlag)
                mGoogleSignInClient.signOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ProgressUtil.showLoading(mContext, mContext.getResources().getString(R.string.c0022));
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        mContext.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * 选择国家
     */
    public void selectCountry() {
        Intent intent = new Intent(mContext, CountryListActivity.class);
        // onActivityResult does not check 200; it recognises the picker result by its COUNTRY_NAME
        // extra.
        mContext.startActivityForResult(intent, 200);
    }

    GoogleSignInClient mGoogleSignInClient;

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. The status code
            // is only logged, and the view receives code "0" with a generic message.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            loginWithGoogle(account);
        } catch (ApiException e) {
            ProgressUtil.hideLoading();
            LogUtils.d("signInResult:failed code=" + e.getStatusCode());
            Message msg = MessageUtil.getCallFailMessage(MSG_LOGIN_FAILURE, "0", mContext.getString(R.string.third_login_failure));
            mHandler.sendMessage(msg);
        }
    }

    private void loginWithGoogle(GoogleSignInAccount account) {
        LogUtil.d(TAG, "loginWithGoogle() called with: account = [" + account.getId() + "]");
        // loginType is set before handleLogin so the later Tuya callback saves it.
        loginType = 10;
        handleLogin(account.getIdToken(), "google");
    }

    private void loginWithFacebook(LoginResult loginResult) {
        ProgressUtil.showLoading(mContext, mContext.getResources().getString(R.string.c0022));
        LogUtils.d("loginWithGoogle() called with: loginResult");
        loginType = 5;
        // Facebook sends its access token string, while Google sends an ID token; the server tells
        // them apart by the platform value.
        handleLogin(loginResult.getAccessToken().getToken(), "facebook");
    }

    /**
     * Server result for a bound social account. It is kept so that mLoginCallback can save its
     * tokens after Tuya accepts, or hand it to the password screen on failure.
     */
    private AuthBean.ResultDTO dto;

    /**
     * Sends the provider token as "code" together with the platform name. The server's answer
     * decides between logging straight into Tuya and opening the linking screen.
     */
    private void handleLogin(String token, String platform) {
        Map<String, String> params = new HashMap<>();
        params.put("code", token);
        params.put("platform", platform);
        GRequestManager.getInstance().authByCode(params, new GResultCallBack<AuthBean.ResultDTO>() {
            @Override
            public void onSuccess(AuthBean.ResultDTO data) {
                // For a bound account the server returns Tuya credentials. The loading indicator
                // stays up until mLoginCallback hides it.
                if (data.getBind()) {
                    dto = data;
                    dto.setCountryCode(mCountryCode);
                    dto.setLoginType(platform);
                    dto.setOperationType(loginType);
                    String username = data.getUsername();
                    String password = data.getPassword();
                    // A username that fails the email check is treated as a phone number, using
                    // mCountryCode as its prefix.
                    if (!ValidatorUtil.isEmail(username)) {
                        TuyaHomeSdk.getUserInstance().loginWithPhonePassword(mCountryCode, username, password, mLoginCallback);
                    } else {
                        TuyaHomeSdk.getUserInstance().loginWithEmail(mCountryCode, username, password, mLoginCallback);
                    }
                } else {
                    // Either branch hides the loading and passes the decorated result under
                    // "authBean" to ThridBindLinkActivity.
                    if (TextUtils.isEmpty(data.getEmail())) {
                        ProgressUtil.hideLoading();
                        Intent intent = new Intent(mContext, ThridBindLinkActivity.class);
                        data.setCountryCode(mCountryCode);
                        data.setLoginType(platform);
                        data.setOperationType(loginType);
                        intent.putExtra("authBean", data);
                        ActivityUtils.startActivity(mContext, intent, 0, false);
                    } else {
                        ProgressUtil.hideLoading();
                        Intent intent = new Intent(mContext, ThridBindLinkActivity.class);
                        data.setCountryCode(mCountryCode);
                        data.setLoginType(platform);
                        data.setOperationType(loginType);
                        intent.putExtra("authBean", data);
                        ActivityUtils.startActivity(mContext, intent, 0, false);
                    }

                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Server failures show the server's message and end the flow; nothing is posted to
                // the handler.
                ToastUtils.showToast(mContext, errorMessage);
                ProgressUtil.hideLoading();
            }
        });
    }

    private String mUsername;
    /**
     * Saved by login() so that mLoginCountCallback can send them with the token request after Tuya
     * accepts.
     */
    private String mPassWord;

    public void login(String userName, String password, String code) {
        // A null code falls back to the current country. The code used then replaces mCountryCode.
        if (code == null)
            code = mCountryCode;
        mPassWord = password;
        mCountryCode = code;
        mUsername = userName;
        LogUtils.d("code==" + code);
        LogUtils.d("userName==" + userName);
        // Same email test as the social path: email login stores loginType 0, phone login stores
        // 1.
        if (!ValidatorUtil.isEmail(userName)) {
            LogUtils.d("Phone");
            TuyaHomeSdk.getUserInstance().loginWithPhonePassword(code, userName, password, mLoginCountCallback);
            loginType = 1;
        } else {
            loginType = 0;
            LogUtils.d("isEmail");
            TuyaHomeSdk.getUserInstance().loginWithEmail(code, userName, password, mLoginCountCallback);
        }
    }

    /**
     * 三方登录 回调
     */
    private ILoginCallback mLoginCallback = new ILoginCallback() {

        @Override
        public void onSuccess(User user) {
            // The user is stored as JSON under this preferences key. The server base URL is then
            // switched to the user's region code.
            PreferencesUtil.set("encrypt_sp_user_key", GsonUtils.toJson(user));
            ProgressUtil.hideLoading();
            mHandler.sendEmptyMessage(MSG_LOGIN_SUCCESS);
            FenberenHelper.getInstance().saveLoginType(loginType);
            TuyaWrapper.onLogin();
            HttpConfig.getInstance().setAfterLoginServerUrl(user.getDomain().getRegionCode());
            // dto is set only by the bound branch of handleLogin. Its Long expiries are narrowed
            // with intValue before the tokens are saved.
            if (dto != null) {
                RespToken data = new RespToken();
                data.setAccessToken(dto.getAccessToken());
                data.setAccessTokenExp(dto.getAccessTokenExp().intValue());
                data.setRefreshToken(dto.getRefreshToken());
                data.setRefreshTokenExp(dto.getRefreshTokenExp().intValue());
                FenberenHelper.getInstance().saveFenberenToken(data);
            }
        }

        @Override
        public void onError(String code, String error) {
            // After posting the failure, the user is sent to ThridLoginInputPwdl with dto, now
            // carrying the current country code.
            ProgressUtil.hideLoading();
            Message msg = MessageUtil.getCallFailMessage(MSG_LOGIN_FAILURE, code, error);
            mHandler.sendMessage(msg);
            Intent intent = new Intent(mContext, ThridLoginInputPwdl.class);
            dto.setCountryCode(mCountryCode);
            intent.putExtra("authBean", dto);
            ActivityUtils.startActivity(mContext, intent, 0, false);
        }
    };


    /**
     * Callback for account/password login. After Tuya accepts, the Fenberen token is fetched, and
     * success is only reported once that token arrives.
     */
    private ILoginCallback mLoginCountCallback = new ILoginCallback() {
        @Override
        public void onSuccess(User user) {
            // The login type and user are saved and success is reported before the server token is
            // requested.
            FenberenHelper.getInstance().saveLoginType(loginType);
            PreferencesUtil.set("encrypt_sp_user_key", GsonUtils.toJson(user));
            DataReportUtils.getInstance().report(FireBaseEvent.Login_success);
            TuyaWrapper.onLogin();
            Map<String, String> param = new HashMap<>();
            // The country code comes from the user Tuya returns, not from mCountryCode; the
            // password and username come from the fields login() set.
            param.put("countryCode", user.getPhoneCode());
            param.put("password", mPassWord);
            param.put("tuyaUid", user.getUid());
            param.put("username", mUsername);
            MMKVUtils.saveUserName(mUsername);
            LogUtils.d("onSuccess======2223");
            // The region URL is set before the token request is issued.
            HttpConfig.getInstance().setAfterLoginServerUrl(user.getDomain().getRegionCode());
            GRequestManager.getInstance().getToken(param, new GResultCallBack<RespToken>() {
                @Override
                public void onSuccess(RespToken data) {
                    LogUtils.d("onSuccess======3");
                    // Only here does password login reach MSG_LOGIN_SUCCESS and the home screen.
                    mHandler.sendEmptyMessage(MSG_LOGIN_SUCCESS);
                    FenberenHelper.getInstance().saveFenberenToken(data);
                }

                @Override
                public void onError(String errorCode, String error) {
                    LogUtils.d("getToken==code" + errorCode + "error===" + error);
                    // A failed token request counts as a login failure even though Tuya accepted
                    // the credentials.
                    DataReportUtils.getInstance().report(FireBaseEvent.Login_fail);
                    Message msg = MessageUtil.getCallFailMessage(MSG_LOGIN_FAILURE, errorCode, error);
                    mHandler.sendMessage(msg);
                }
            });

        }

        @Override
        public void onError(String code, String error) {
            // Tuya rejected the credentials: the loading is hidden and the error code and text go
            // to the view.
            ProgressUtil.hideLoading();
            LogUtils.d("getToken==code" + code + "error===" + error);
            DataReportUtils.getInstance().report(FireBaseEvent.Login_fail);
            Message msg = MessageUtil.getCallFailMessage(MSG_LOGIN_FAILURE, code, error);
            mHandler.sendMessage(msg);
        }
    };

    /**
     * 生成8位随机密码（参数未使用）
     */
    public static String makeRandomPwd(int num) {
        // 26 lower-case, 26 upper-case and 10 digit characters give 62 choices.
        char[] baseChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".toCharArray();
        StringBuilder resultBuilder = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 8; i++) {
            // Each position is drawn independently with SecureRandom.nextInt(62), giving indices 0
            // to 61, so characters may repeat.
            resultBuilder.append(baseChars[random.nextInt(baseChars.length)]);
        }
        return resultBuilder.toString();
    }

    /**
     * The hosting activity must forward its results here. Other request codes are handled only on
     * RESULT_OK, either as a country pick or as a Facebook result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("onActivityResult=====" + resultCode);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else if (resultCode == Activity.RESULT_OK) {
            ProgressUtil.hideLoading();
            // The country picker is told apart from Facebook by its COUNTRY_NAME extra, not by
            // request code.
            if (data.getStringExtra("COUNTRY_NAME") != null) {
                mCountryName = data.getStringExtra("COUNTRY_NAME");
                // PHONE_CODE becomes the code that later login calls use.
                mCountryCode = data.getStringExtra("PHONE_CODE");
                mView.setCountry(mCountryName, mCountryCode);
            } else {
                LogUtils.d("onActivityResult=====");
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 执行Facebook登录操作
     */
    public void performFacebookClick() {
        LogUtils.d("performFacebookClick");
        // The loading indicator is shown before either path; the Facebook callbacks or handleLogin
        // hide it.
        ProgressUtil.showLoading(mContext, mContext.getResources().getString(R.string.c0022));
        try {
            LoginManager.getInstance().logOut();
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //判断是否为null
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        //判断是否过期
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
        // An unexpired current token is sent to the server directly. Otherwise the widget starts
        // the Facebook dialog, whose result comes back through mCallbackManager.
        if (isLoggedIn) {
            LogUtils.d("handleLogin");
            handleLogin(accessToken.getToken(), "facebook");
        } else {
            LogUtils.d("handleLogin2");
            bt_facebook.performClick();
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Success tells the view with a null result, finishes activities through Constant, runs
        // the post-login hook and opens the home screen. Failure passes the Result that
        // MessageUtil put in msg.obj.
        switch (msg.what) {
            case MSG_LOGIN_SUCCESS:
                mView.modelResult(msg.what, null);
                Constant.finishActivity();
                LoginHelper.afterLogin();
                ActivityUtils.gotoHomeActivity(mContext);
                break;
            case MSG_LOGIN_FAILURE:
                mView.modelResult(msg.what, (Result) msg.obj);
                break;
        }
        // Every message is also passed to the base presenter, whatever its code.
        return super.handleMessage(msg);
    }


}
